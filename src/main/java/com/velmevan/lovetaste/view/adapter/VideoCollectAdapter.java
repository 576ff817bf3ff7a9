/*
 * Binds one collected kitchen video per list item, showing its name, detail text and a cover
 * loaded from the stored webroot. Tapping the item opens VideoDetailActivity for that video.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineCollectBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.VideoDetailActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * DES：厨房视频的收藏的适配器
 */

public class VideoCollectAdapter extends RecyclerAdapter<MineCollectBean.DataBean.ListBean> {

    public VideoCollectAdapter(Context context, int layoutId, List<MineCollectBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final MineCollectBean.DataBean.ListBean videoCollectBean) {
        holder.setText(R.id.tv_video_name, videoCollectBean.getVideoName());
        holder.setText(R.id.tv_video_content, videoCollectBean.getVideoDetail());
        // img_holder3 fills the cover both while it loads and when the load fails.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + videoCollectBean.getImg()).placeholder(R.mipmap.img_holder3).error(R.mipmap.img_holder3)
                .into(((ImageView) holder.getView(R.id.iv_video_pic)));
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // Passes the collection entry's object id under the same "id" extra that
                // UnderstandKitchenAdapter uses, so the detail screen reads one key from either
                // list.
                intent.putExtra("id",videoCollectBean.getObjectId());
                mContext.startActivity(intent);
            }
        });
    }
}

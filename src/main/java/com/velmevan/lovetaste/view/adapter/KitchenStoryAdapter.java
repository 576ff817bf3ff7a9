/*
 * Fills each video entry with its cover, title and description, and opens VideoDetailActivity when
 * tapped. The base RecyclerAdapter supplies mContext and calls convert for each item, and the
 * cover URL is webroot + "/" + cover, center-cropped into imgVideo.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenStoryBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.VideoDetailActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 观看视频adapter
 */

public class KitchenStoryAdapter extends RecyclerAdapter<KitchenStoryBean.DataBean.VideoListBean> {
    public KitchenStoryAdapter(Context context, int layoutId, List<KitchenStoryBean.DataBean.VideoListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final KitchenStoryBean.DataBean.VideoListBean videoListBean) {
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext, "webroot") + "/" + videoListBean.getCover())
                .centerCrop()
                .into((ImageView) holder.getView(R.id.imgVideo));
        holder.setText(R.id.videoTitle, videoListBean.getTitle());
        holder.setText(R.id.videoDetail, videoListBean.getContent());
        // The click target is the view with id item, and only the video's id is put in the intent,
        // under "id".
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("id", videoListBean.getId());
                mContext.startActivity(intent);
            }
        });
    }
}

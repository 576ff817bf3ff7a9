/*
 * Lists cooking videos. Each row loads a cover image from the stored webroot plus the cover path,
 * center-cropped, and shows the title and content text. Tapping the row opens VideoDetailActivity
 * with the resource id as the "id" extra.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.VideoDetailActivity;
import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class DeliciousFoodMakingAdapter extends RecycleAdapter<DeliciousFoodMakeBean.DataBean.ResourceListBean> {

    public DeliciousFoodMakingAdapter(Context context, int layoutId, List<DeliciousFoodMakeBean.DataBean.ResourceListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final DeliciousFoodMakeBean.DataBean.ResourceListBean resourceListBean) {
        // The URL is the webroot preference, a slash, and the relative cover path. centerCrop
        // fills the image view and trims any overflow.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/"+resourceListBean.getCover())
                .centerCrop().into((ImageView) holder.getView(R.id.imgVideo));
        holder.setText(R.id.videoTitle,resourceListBean.getTitle());
        holder.setText(R.id.videoDetail,resourceListBean.getContent());
        // The listener captures this row's bean, so the tap sends that resource's id.
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,VideoDetailActivity.class);
                intent.putExtra("id",resourceListBean.getId());
                mContext.startActivity(intent);
            }
        });
    }
}

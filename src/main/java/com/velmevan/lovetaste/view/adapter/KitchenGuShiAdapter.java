/*
 * Shows kitchen story covers from a video list, one image per entry. onCreateViewHolder inflates
 * kitchen_stori_item into a KitchenGuShiViewHolder, whose ButterKnife binding fills
 * imageKitchenStory. onBindViewHolder loads webroot + "/" + cover into that image, showing
 * img_holder5 on failure, and makes a tap start KitchenStoryActivity.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenStoryActivity;

import java.util.List;

/**
 * 厨房故事封面adapter，点击进入厨房故事
 */

public class KitchenGuShiAdapter extends RecyclerView.Adapter<KitchenGuShiAdapter.KitchenGuShiViewHolder> {
    private Context mContext;
    /**
     * Kept by reference; getItemCount reads its size on every layout pass, so the list must be
     * non-null.
     */
    private List<KitchenMsgBean.DataBean.VideoListBean> videoList;

    public KitchenGuShiAdapter(Context context, List<KitchenMsgBean.DataBean.VideoListBean> mVideoList) {
        mContext = context;
        videoList = mVideoList;
    }


    @Override
    public KitchenGuShiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but is not attached; the
        // RecyclerView attaches it itself.
        return new KitchenGuShiViewHolder(LayoutInflater.from(mContext).inflate(R.layout.kitchen_stori_item, parent, false));
    }

    @Override
    public void onBindViewHolder(KitchenGuShiViewHolder holder, final int position) {
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext, "webroot") + "/" + videoList.get(position).getCover())
                .error(R.mipmap.img_holder5)
                .into(holder.imageKitchenStory);
        // The intent carries no extras, so every cover starts KitchenStoryActivity in the same
        // way, whichever position was tapped.
        holder.imageKitchenStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KitchenStoryActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }


    /**
     * ButterKnife.bind in the constructor fills imageKitchenStory before any onBindViewHolder call
     * uses it.
     */
    public class KitchenGuShiViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imageKitchenStory)
        ImageView imageKitchenStory;

        public KitchenGuShiViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

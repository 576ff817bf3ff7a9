/*
 * Supplies image item views for a horizontal scroller, one per entry of the video list given to
 * the constructor. getCount reports the list size, and getView inflates or reuses an item holding
 * one ImageView before Glide loads an image into it. The class keeps the caller's list reference,
 * so later changes to that list appear in later calls.
 */
package com.velmevan.lovetaste.view.widget.scroll;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HorizontalScrollViewAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor always replaces this initial list, so passing null makes getCount throw.
     */
    private List<KitchenMsgBean.DataBean.VideoListBean> videoList = new ArrayList<KitchenMsgBean.DataBean.VideoListBean>();
    private List<Integer> mDatass = new ArrayList<>(Arrays.asList(R.mipmap.img_banner, R.mipmap.img_banner_1,
            R.mipmap.img_banner, R.mipmap.img_banner_1, R.mipmap.img_banner, R.mipmap.img_banner_1));

    public HorizontalScrollViewAdapter(Context context, List<KitchenMsgBean.DataBean.VideoListBean> mDatas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.videoList = mDatas;
    }

    public int getCount() {
        Log.e("TAG","mDatass.size()"+videoList.size());
        return videoList.size();
    }

    private class ViewHolder {
        ImageView mImg;
    }

    /**
     * With an empty list nothing is inflated and convertView is returned unchanged, which is null
     * when no view was recycled.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Log.e("TAG","position"+position);
        if (getCount() != 0) {
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Passing false keeps the parent's layout params without attaching the view.
                convertView = mInflater.inflate(R.layout.kitchen_stori_item,
                        parent, false);
                viewHolder.mImg = (ImageView) convertView
                        .findViewById(R.id.imageKitchenStory);
                convertView.setTag(viewHolder);
            } else {
                // Recycled views carry the ViewHolder tag set at inflation, which avoids another
                // findViewById.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Image URL is the stored web root joined with the item's string form
            Glide.with(mContext)
                    .load(PreferenceUtils.getString(mContext, "webroot") + "/" + videoList.get(position))
                    .into(viewHolder.mImg);

        }
        return convertView;
    }

}

/*
 * Shows a chef's story video cover loaded from the stored webroot. Tapping the item opens
 * VideoDetailActivity with that video's id.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.VideoDetailActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 *大厨故事
 */
public class UnderstandKitchenAdapter extends RecyclerAdapter<KitchenMsgBean.DataBean.VideoListBean> {

    public UnderstandKitchenAdapter(Context context, int layoutId, List<KitchenMsgBean.DataBean.VideoListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public int getItemCount() {
        // Reports at most one row whatever the list size, so only the first video is shown. A null
        // list gives zero rows, and any non-null list, even an empty one, gives one row.
        return null == mDatas ? 0 : 1;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final KitchenMsgBean.DataBean.VideoListBean understandKitchenBean) {

        // img_holder2 is used only when the load fails, with no placeholder, so the cover stays
        // blank while loading.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + understandKitchenBean.getCover()).error(R.mipmap.img_holder2)
                .into(((ImageView) holder.getView(R.id.imageKitchenStory)));
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("id",understandKitchenBean.getId());
               mContext.startActivity(intent);
            }
        });
    }
}

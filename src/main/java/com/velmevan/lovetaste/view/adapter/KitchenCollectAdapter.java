/*
 * Fills rows for collected kitchens through the RecyclerAdapter base class, which calls convert
 * once per item with the row's holder and the item. Each row shows the kitchen image, name,
 * distance in kilometres, an optional ticket text and a hot tag. Tapping the row opens
 * KitchenMsgActivity with the item's object id, with no token check.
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
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class KitchenCollectAdapter extends RecyclerAdapter<MineCollectBean.DataBean.ListBean> {
    public KitchenCollectAdapter(Context context, int layoutId, List<MineCollectBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final MineCollectBean.DataBean.ListBean listBean) {
        // A null image shows the placeholder and a null name shows no text.
        if(listBean.getImg()!=null){
            // URL is the "webroot" preference, "/", and the item's image path.
            Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/"+listBean.getImg()).placeholder(R.mipmap.img_holder5).error(R.mipmap.img_holder5).into((ImageView) holder.getView(R.id.iv_kitchen));
        }else {
            // Loading a null model still replaces any earlier request on the recycled image view,
            // so the previous kitchen's picture does not remain.
            Glide.with(mContext).load((String) null).placeholder(R.mipmap.img_holder5).error(R.mipmap.img_holder5).into((ImageView) holder.getView(R.id.iv_kitchen));
        }
        if(listBean.getKitchenName()!=null){
            holder.setText(R.id.tv_kitchen,""+listBean.getKitchenName());
        }else {
            holder.setText(R.id.tv_kitchen,"");
        }
        // Casting to double before dividing keeps the fraction: 1500 gives "1.5km" and 800 gives
        // "0.8km".
        holder.setText(R.id.tv_distance,(double)listBean.getJuli()/1000+"km");
        // Only a null value hides the ticket view; an empty string still leaves it visible.
        if (listBean.getFanpiao()!=null){
            holder.getView(R.id.tv_ticket).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_ticket,""+listBean.getFanpiao());
        }else {
            holder.getView(R.id.tv_ticket).setVisibility(View.GONE);
        }
        // Only 0 hides the tag; any other isHot value shows it.
        if (listBean.getIsHot()==0){
            holder.getView(R.id.tv_tab).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_tab).setVisibility(View.VISIBLE);
        }

        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                // The kitchen id sent is the collected item's object id.
                intent.putExtra("kitchenId",listBean.getObjectId());
                mContext.startActivity(intent);
            }
        });
    }
}

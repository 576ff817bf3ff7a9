/*
 * Fills each row of a list of same-kitchen dishes through the core RecyclerAdapter's convert
 * callback. Each row shows the dish name, price and sales count, plus an image when the bean has
 * resources.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 美味加菜
 */

public class SameDeliciousAdapter  extends RecyclerAdapter<KitchenMsgBean.DataBean.KitchenInfoBean.SameListBean> {

    public SameDeliciousAdapter(Context context, int layoutId, List<KitchenMsgBean.DataBean.KitchenInfoBean.SameListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, KitchenMsgBean.DataBean.KitchenInfoBean.SameListBean sameListBean) {
         // Only the first resource's file id is used for the image, and with an empty resource
         // list no image load is started.
         if(sameListBean.getResourceList().size() >0){
             Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + sameListBean.getResourceList().get(0).getFileId()).
                 error(R.mipmap.img_holder3).//占位图片
                 placeholder(R.mipmap.img_holder3).//便于滑动时占位
                 crossFade(1000).//动画时间
                 into((ImageView) (holder.getView(R.id.iv_recommend)));
             Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + sameListBean.getResourceList().get(0).getFileId()).into((ImageView) holder.getView(R.id.iv_recommend));
        }
        // Text is set by view id through the holder, so the layout given as layoutId must contain
        // tv_food_name, tv_price and tv_num.
        holder.setText(R.id.tv_food_name,sameListBean.getName());
        holder.setText(R.id.tv_price,sameListBean.getPrice()/100+"元");
        holder.setText(R.id.tv_num,sameListBean.getTotalSales()+"人品尝过");

    }
}

/*
 * Binds each unevaluated order to a row with the kitchen's round image, kitchen name, order time
 * and total price. Two tap targets lead in different directions. The comment button opens
 * CommentActivity with the whole order item, and tapping anywhere else on the row opens
 * OrderActivity with the order's id and phone.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.CommentActivity;
import com.velmevan.lovetaste.view.activity.OrderActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;
import com.meikoz.core.util.ArithUtil;

import java.util.List;

/**
 * 未评价订单
 */
public class NotEvaluatedAdapter extends RecyclerAdapter<MineOrderListBean.DataBean.ListBean> {
    public NotEvaluatedAdapter(Context context, int layoutResId, List<MineOrderListBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final MineOrderListBean.DataBean.ListBean listBean) {
        // The image is cropped by GlideCircleTransform. The avatar picture stands in while loading
        // and when the URL, built from the stored "webroot", fails.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/"+listBean.getKitchenImg()).transform(new GlideCircleTransform(mContext)).placeholder(R.mipmap.img_avatar).error(R.mipmap.img_avatar).into((ImageView) holder.getView(R.id.round_iv));
        holder.setText(R.id.tv_cook_name, listBean.getKitchenName());
        // createTime is turned into a String before DateUtils.getStrTime formats it, and the
        // order-time label is placed in front.
        holder.setText(R.id.tv_order_time,"下单时间："+ DateUtils.getStrTime(String.valueOf(listBean.getCreateTime())));
        // payAmount is divided by 100.0 through ArithUtil.div, e.g. 3680 becomes 36.8. The result
        // is then formatted by double2String and prefixed with the total-price label.
        holder.setText(R.id.tv_all_price,"总价：￥"+ CommonUtils.double2String(ArithUtil.div(listBean.getPayAmount(),100.0)));
        double expressFee = ArithUtil.div(listBean.getExpressFee(), 100.0);
        String s = CommonUtils.double2String(expressFee);

        holder.getView(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommentActivity.class);
                // The whole item is sent as one extra, so ListBean has to be a type one of
                // Intent's putExtra overloads accepts, such as Serializable or Parcelable.
                intent.putExtra("listBean",listBean );
                mContext.startActivity(intent);
            }
        });
        // The row listener is set apart from the comment button's, so a tap on the button opens
        // only CommentActivity.
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderActivity.class);
                intent.putExtra("id", listBean.getId());
                intent.putExtra("phone", listBean.getPhone());
                mContext.startActivity(intent);
            }
        });
    }
}

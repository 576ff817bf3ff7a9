/*
 * Supplies RecyclerView rows from a list of theme-info beans, each row showing a kitchen image,
 * name, address and description. onCreateViewHolder inflates the item layout, and the holder
 * resizes its image from the screen width. onBindViewHolder then fills the row from the bean at
 * that position and loads the image from the stored "webroot" preference joined to the bean's
 * image path. Tapping a row opens KitchenMsgActivity with that kitchen's id if a token is stored,
 * otherwise LoginActivity.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.HomeOriginalityAndPopularBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.meikoz.core.util.ScreenUtil;

import java.util.List;

public class QriginalityQualityAdapter extends RecyclerView.Adapter<QriginalityQualityAdapter.QriginalityQualityViewHolder> {

    private Context mContext;
    /**
     * Measured once in the constructor and read by every view holder to size its image.
     */
    private final int screenWidth;
    private LayoutInflater inflater;
    /**
     * Kept as the reference passed in, so a null list makes getItemCount throw.
     */
    private List<HomeOriginalityAndPopularBean.DataBean.ThemeInfoListBean> themeInfoList;

    public QriginalityQualityAdapter(Context context, List<HomeOriginalityAndPopularBean.DataBean.ThemeInfoListBean> themeInfoList) {
        mContext = context;
        screenWidth = ScreenUtil.getScreenWidth(context);
        this.themeInfoList = themeInfoList;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public QriginalityQualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.qriginality_quality_item, parent, false);
        return new QriginalityQualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QriginalityQualityViewHolder holder, final int position) {
        // The URL is the "webroot" preference, a slash, then the image path; img_holder2 shows
        // while loading and on failure.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + this.themeInfoList.get(position).getKitchenImage())
                .error(R.mipmap.img_holder2)//站位图片
                .placeholder(R.mipmap.img_holder2)

                .into(holder.ivQriginalityPic);
        holder.tvContext.setText(this.themeInfoList.get(position).getKitchenDesc());
        holder.tvKitchennameData.setText(this.themeInfoList.get(position).getAddress());
        holder.tvQriginalityKitchenname.setText(this.themeInfoList.get(position).getKitchenName());
        /**
         * 这个在点击事件里进行相应的跳转处理
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty "token" preference counts as logged in, and an empty or null value
                // leads to LoginActivity instead.
                if(!TextUtils.isEmpty(PreferenceUtils.getString(mContext,"token"))){  //已获取Token

                    Intent intent = new Intent(mContext, KitchenMsgActivity.class);

                    if (themeInfoList!=null){
                        // The kitchen id comes from the bean at the position this row was bound
                        // with.
                        intent.putExtra("kitchenId",themeInfoList.get(position).getKitchenId());
                        mContext.startActivity(intent);
                    }


                }else{
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.themeInfoList.size();
    }

    /**
     * Non-static inner class, so it can read screenWidth and mContext of the adapter that creates
     * it.
     */
    class QriginalityQualityViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_qriginality_kitchenname)
            TextView tvQriginalityKitchenname;
            @Bind(R.id.tv_qriginality_more)
            TextView tvQriginalityMore;
            @Bind(R.id.tv_context)
            TextView tvContext;
            @Bind(R.id.iv_qriginality_pic)
            ImageView ivQriginalityPic;
            @Bind(R.id.tv_kitchenname_data)
            TextView tvKitchennameData;
            @Bind(R.id.tv_gogo_kitchen)
            TextView tvGogoKitchen;
            public QriginalityQualityViewHolder(View itemView) {
            super(itemView);
                // The fields must be bound before the image's layout params are read, and the
                // image's parent must be a LinearLayout for the cast below.
                ButterKnife.bind(this,itemView);
                //自定义图片的宽高
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivQriginalityPic.getLayoutParams();
                layoutParams.width = layoutParams.width;
                LogUtils.e("计算前View宽度"+(screenWidth - ScreenUtil.dp2px(mContext,20)));
                LogUtils.e("计算前View高度"+layoutParams.height);
                // The height is the screen width minus 20dp, divided by 2.11 and truncated to int.
                // For example, a 1080px screen where 20dp is 60px gives (1080-60)/2.11 = 483.4, so
                // 483px.
                layoutParams.height = (int) ((screenWidth - ScreenUtil.dp2px(mContext,20)) /2.11);
                LogUtils.e("计算后View高度"+(int)(screenWidth - ScreenUtil.dp2px(mContext,20) /2.11));
                // Setting the params back applies the new height at the next layout.
                ivQriginalityPic.setLayoutParams(layoutParams);
            }
    }
}

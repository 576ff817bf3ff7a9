/*
 * Shows kitchen pick cards from a caller-owned list in a RecyclerView. onCreateViewHolder inflates
 * popular_picks_item, and the holder's constructor sizes the picture from the screen width.
 * onBindViewHolder loads the kitchen picture and a round avatar from the stored web root, then
 * fills in the address, recommended foods, description and kitchen name. A tap opens the kitchen
 * detail screen with its kitchenId when a login token is stored, and the login screen otherwise.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.HomeOriginalityAndPopularBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.util.ScreenUtil;

import java.util.List;

public class PopularPicksAdapter extends RecyclerView.Adapter<PopularPicksAdapter.PopularPicksViewHolder> {
    /**
     * The adapter keeps the caller's list itself, not a copy. getItemCount reads its size, so the
     * list must not be null, and changes to it show only after a RecyclerView notify call.
     */
    private List<HomeOriginalityAndPopularBean.DataBean.ThemeInfoListBean> themeInfoList;
    private Context mContext;
    /**
     * Read once at construction and shared by every holder to size the picture; it is not updated
     * if the screen width changes later.
     */
    private final int screenWidth;

    public PopularPicksAdapter(Context context, List<HomeOriginalityAndPopularBean.DataBean.ThemeInfoListBean> themeInfoList) {
        screenWidth = ScreenUtil.getScreenWidth(context);
        LogUtils.e("计算前屏幕宽度"+ScreenUtil.getScreenWidth(context));
        mContext = context;
        this.themeInfoList = themeInfoList;
    }

    @Override
    public PopularPicksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.popular_picks_item, parent, false);
        return new PopularPicksViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PopularPicksViewHolder holder, final int position) {
        // Each image URL is the webroot preference, then a slash, then the item's relative path.
        // The placeholder image shows while loading and again if the load fails.
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext,"webroot")+"/"+themeInfoList.get(position).getKitchenImage())
                .placeholder(R.mipmap.img_holder2)
                .error(R.mipmap.img_holder2)
                .centerCrop()
                .into(holder.ivPopularPic);

        // The avatar is center-cropped and then rounded by GlideCircleTransform, with the default
        // avatar image shown during loading and on errors.
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext,"webroot")+"/"+themeInfoList.get(position).getKitchenHeadImg())
                .placeholder(R.mipmap.img_avatar)
                .error(R.mipmap.img_avatar)
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                .into(holder.rivPopularHeadPortrait);
        holder.tvPopularLoction.setText(themeInfoList.get(position).getAddress());
        holder.tvPopularRecommend.setText(themeInfoList.get(position).getRecommendFoods());
        holder.tvPopularContent.setText(themeInfoList.get(position).getKitchenDesc());
        holder.tv_popilar_kitchenname.setText(themeInfoList.get(position).getKitchenName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing token is treated as logged out, and the user is sent to
                // LoginActivity instead of the kitchen page.
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext,"token"))) {
                    Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                    if (themeInfoList != null) {
                        // position is the value captured when the row was bound, so it selects the
                        // item this row showed at that time.
                        intent.putExtra("kitchenId", themeInfoList.get(position).getKitchenId());
                        mContext.startActivity(intent);
                    }
                } else {
                    mContext.startActivity(new Intent(mContext,LoginActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return themeInfoList.size();
    }

    /**
     * Not static, so the constructor can read screenWidth and mContext from the enclosing adapter.
     */
    class PopularPicksViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_popular_pic)
        ImageView ivPopularPic;
        @Bind(R.id.riv_popular_head_portrait)
        ImageView rivPopularHeadPortrait;
        @Bind(R.id.tv_picks_shops)
        TextView tvPicksShops;
        @Bind(R.id.tv_popular_loction)
        TextView tvPopularLoction;
        @Bind(R.id.tv_popular_content)
        TextView tvPopularContent;
        @Bind(R.id.tv_popular_recommend)
        TextView tvPopularRecommend;
        @Bind(R.id.tv_popilar_kitchenname)
        TextView tv_popilar_kitchenname;

        public PopularPicksViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This cast requires the picture's parent in popular_picks_item to be a
            // RelativeLayout. It also relies on ButterKnife.bind having run on the line above.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPopularPic.getLayoutParams();

            layoutParams.width = layoutParams.width;
            LogUtils.e("计算前View宽度"+(((screenWidth-ScreenUtil.dp2px(mContext, 20))))+"");
            LogUtils.e("计算前View高度"+layoutParams.height+"");
            // Picture height follows the available width at a ratio of 2.11
            layoutParams.height = (int) ((screenWidth-ScreenUtil.dp2px(mContext, 20))/2.11);
            LogUtils.e("计算后View高度"+(int) (((screenWidth-ScreenUtil.dp2px(mContext, 20))/2.11))+"");
            // The params are set again so the view applies the new height.
            ivPopularPic.setLayoutParams(layoutParams);

        }
    }
}

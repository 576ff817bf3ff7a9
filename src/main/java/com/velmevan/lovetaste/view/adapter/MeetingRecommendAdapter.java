/*
 * Shows a list of kitchen beans as recommendation cards in a RecyclerView, using the
 * meeting_recommend_item layout. Each holder binds its views once, when it is created.
 * onBindViewHolder then loads two remote images with Glide and writes the distance, address, name,
 * monthly order count and score from the bean at that position. Each image URL is the "webroot"
 * string from preferences, a slash, and the bean's relative path. The nested holder has the same
 * name as the coupon adapter's holder but is a separate type.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetGiftAndKitchenListBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MeetingRecommendAdapter extends RecyclerView.Adapter<MeetingRecommendAdapter.MeetingCouponViewHolder> {

    private List<GetGiftAndKitchenListBean.DataBean.KitchenListBean> kitchenList;
    private Context context;

    public MeetingRecommendAdapter(Context context, List<GetGiftAndKitchenListBean.DataBean.KitchenListBean> kitchenList) {
        this.kitchenList = kitchenList;
        this.context = context;
    }

    @Override
    public MeetingCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.meeting_recommend_item, parent, false);
        return new MeetingCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingCouponViewHolder holder, int position) {
        // The cover image loads without a placeholder and falls back to a banner drawable if the
        // load fails.
        Glide.with(context)
                .load(PreferenceUtils.getString(context, "webroot") + "/" + kitchenList.get(position).getImgUrl())
                .error(R.mipmap.img_banner_1)
                .into(holder.ivImgurl);
        // The kitchen user's image uses the same webroot prefix and falls back to the app icon
        // drawable.
        Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + kitchenList.get(position).getKitchenUserImgId())
                .error(R.mipmap.ic_icon)
                .into(holder.ivRecommend);
        // Prepending "" means setText always receives a CharSequence, whatever numeric type the
        // distance getter returns.
        holder.tvRecommendJuli.setText("" + kitchenList.get(position).getJuli());
        holder.tvRecommendLocal.setText(kitchenList.get(position).getAddress());
        holder.tvRecommendName.setText(kitchenList.get(position).getName());
        // An order count of 30 shows as 月售30+单, and the next line wraps the score in parentheses,
        // for example (4.8).
        holder.tvRecommendOrdernum.setText("月售" + kitchenList.get(position).getOrderNum() + "+单");
        holder.tvRecommendScore.setText("(" + kitchenList.get(position).getScore() + ")");
        // Every row's star bar is set to 4.5, regardless of the bean's score.
        holder.rbRecommendStarview.setRating(4.5f);
    }

    @Override
    public int getItemCount() {
        return kitchenList.size();
    }

    class MeetingCouponViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_imgurl)
        RoundedImageView ivImgurl;
        @Bind(R.id.iv_recommend)
        RoundedImageView ivRecommend;
        @Bind(R.id.tv_recommend_name)
        TextView tvRecommendName;
        @Bind(R.id.tv_recommend_local)
        TextView tvRecommendLocal;
        @Bind(R.id.rb_recommend_starview)
        RatingBar rbRecommendStarview;
        @Bind(R.id.tv_recommend_score)
        TextView tvRecommendScore;
        @Bind(R.id.tv_recommend_ordernum)
        TextView tvRecommendOrdernum;
        @Bind(R.id.tv_recommend_juli)
        TextView tvRecommendJuli;

        public MeetingCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

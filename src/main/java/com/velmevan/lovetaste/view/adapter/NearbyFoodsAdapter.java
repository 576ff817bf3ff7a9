/*
 * Lists nearby dishes in a RecyclerView and passes row taps to a listener supplied by the caller.
 * onCreateViewHolder inflates nearby_foods_item with the inflater made once in the constructor,
 * and the holder binds its seven views. onBindViewHolder fills those views from the bean at that
 * position and attaches the tap handler. Through NearbyFoodsOnClickListener the caller receives
 * only the row position, not the bean.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import java.util.List;

public class NearbyFoodsAdapter extends RecyclerView.Adapter<NearbyFoodsAdapter.NearbyFoodViewHolder> {

    private Context mContext;
    private List<UWantFoodBean.DataBean.ListBean> wangFoods;
    private LayoutInflater inflater;
    private NearbyFoodsOnClickListener mListener;

    public NearbyFoodsAdapter(Context context, List<UWantFoodBean.DataBean.ListBean> wangFoods, NearbyFoodsOnClickListener mListener) {
        mContext = context;
        this.wangFoods = wangFoods;
        this.inflater = LayoutInflater.from(context);
        this.mListener = mListener;
    }

    @Override
    public NearbyFoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.nearby_foods_item, parent, false);
        return new NearbyFoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NearbyFoodViewHolder holder, final int position) {
        // The picture URL is the preference webroot, a slash and the bean's image path;
        // StyledDialog.context is used for both Glide and the preference read. The same holder
        // drawable shows while loading and on failure, and the image fades in over 800 ms.
        Glide.with(StyledDialog.context).load(PreferenceUtils.getString(StyledDialog.context, "webroot") + "/" + wangFoods.get(position).getImg()).placeholder(R.mipmap.img_holder5)
                .error(R.mipmap.img_holder5).crossFade(800).into(holder.ivNknxcPic);
        holder.tvNknxcFoods.setText(wangFoods.get(position).getName());
        holder.tvNknxcNum.setText(String.valueOf(wangFoods.get(position).getLikeNum()));
        holder.tvNknxcKitchen.setText(wangFoods.get(position).getKitchenDes());
        // The price is divided by 100 before 元 is appended, so a stored 1500 gives 15.
        holder.tvNknxcMoney.setText(wangFoods.get(position).getPrice() / 100 + "元");
        // An order count of 12 shows as 12人品尝过.
        holder.tvNknxcPeoNum.setText(wangFoods.get(position).getOrderNum() + "人品尝过");

        //是否热销商品 1：是 0：不是
        if (wangFoods.get(position).getIsHot() == 1) {
            // Both branches set visibility because a reused row may still show the hot badge from
            // its previous item.
            holder.iv_hot.setVisibility(View.VISIBLE);
        } else {
            holder.iv_hot.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind and reports the position given to this bind.
        // mListener is called without a null check, so it must be non-null or a tap throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wangFoods.size();
    }

    public class NearbyFoodViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_nknxc_pic)
        ImageView ivNknxcPic;
        @Bind(R.id.iv_hot)
        ImageView iv_hot;
        @Bind(R.id.tv_nknxc_foods)
        TextView tvNknxcFoods;
        @Bind(R.id.tv_nknxc_num)
        TextView tvNknxcNum;
        @Bind(R.id.tv_nknxc_money)
        TextView tvNknxcMoney;
        @Bind(R.id.tv_nknxc_kitchen)
        TextView tvNknxcKitchen;
        @Bind(R.id.tv_nknxc_peo_num)
        TextView tvNknxcPeoNum;

        public NearbyFoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps; pos is the position that was passed to onBindViewHolder for that row.
     */
    public interface NearbyFoodsOnClickListener {
        void onItemClickListener(int pos);
    }
}

/*
 * Shows a kitchen's food pictures as a list followed by one footer cell. getItemCount adds the
 * footer only when the list is non-empty, getItemViewType marks the position just past the last
 * food as the footer, and onCreateViewHolder inflates a different layout for each type. Food cells
 * and the footer all open KitchenMsgActivity with the adapter's kitchenId when a token is stored,
 * and LoginActivity otherwise. The list and kitchenId are shared fields that are read at bind or
 * click time.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetKitchenFoodListBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;

import java.util.List;

public class FuJinGoodFoodItemAdapter extends RecyclerView.Adapter {

    //type和viewHolder是一一对应的,相当于viewHolder的别名
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private Context context;
    /**
     * Positions 0 to size-1 map to entries of this list, and position size is the footer.
     */
    private List<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean> kitchenFoodDtoList;
    private LayoutInflater inflater;



    @Override
    public int getItemViewType(int position) {
        // With 3 foods, positions 0–2 are TYPE_NORMAL, and position 3 equals the size, so it is
        // the footer.
        if (kitchenFoodDtoList.size() == position) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public List<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean> getKitchenFoodDtoList() {
        return kitchenFoodDtoList;
    }

    /**
     * Replaces the list reference only and calls no notify method on the adapter.
     */
    public void setKitchenFoodDtoList(List<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean> kitchenFoodDtoList) {
        this.kitchenFoodDtoList = kitchenFoodDtoList;
    }
    public int getKitchenId() {
        return kitchenId;
    }

    /**
     * Listeners read the kitchenId field when tapped, so a new value also applies to cells already
     * on screen.
     */
    public void setKitchenId(int kitchenId) {
        this.kitchenId = kitchenId;
    }
    private int kitchenId;


    public FuJinGoodFoodItemAdapter(Context c, List<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean> kitchenFoodDtoList, int kitchenId) {
        this.context = c;
        this.kitchenFoodDtoList = kitchenFoodDtoList;
        inflater = LayoutInflater.from(c);
        this.kitchenId=kitchenId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == TYPE_FOOTER) {
            // The footer listener is set once, at creation, because the footer carries no
            // per-position data. It reads the list size and kitchenId when tapped.
            View view = LayoutInflater.from(context).inflate(R.layout.homefragment_fujinmeishi_four_footer_item, parent, false);
            //这边可以做一些属性设置，甚至事件监听绑定
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (kitchenFoodDtoList.size() > 0) {
                        if (!TextUtils.isEmpty(PreferenceUtils.getString(context, "token"))) {
                            Intent mIntent=new Intent(context, KitchenMsgActivity.class);
                            mIntent.putExtra("kitchenId",kitchenId);
                            context.startActivity(mIntent);
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                        Log.e("TAG","footer");
                    }
                }
            });
            holder = new FuJinGoodFoodFooterHolder(view);

        } else { //TYPE_NORMAL
            View view = inflater.inflate(R.layout.homefragment_fujinmeishi_item_item, parent, false);
            holder = new FuJinGoodFoodItemViewHolder(view);

        }

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only food cells need binding, because the footer is fully set up in onCreateViewHolder.
        // The footer holder fails this check, so position here is always below the list size.
        if (holder instanceof FuJinGoodFoodItemViewHolder) {
            Glide.with(context)
                    .load(PreferenceUtils.getString(context, "webroot") + "/" + kitchenFoodDtoList.get(position).getImgUrl())
                    .error(R.mipmap.img_holder5)
                    .placeholder(R.mipmap.img_holder5)
                    .into(((FuJinGoodFoodItemViewHolder)holder).iv_homelist_item_item);
            // Every food cell goes to the same kitchen page, not to a page for each food.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(PreferenceUtils.getString(context, "token"))) {
                        Intent mIntent=new Intent(context, KitchenMsgActivity.class);
                        mIntent.putExtra("kitchenId",kitchenId);
                        context.startActivity(mIntent);
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Three foods give 4 items, with the footer last. An empty list gives 0, so neither food
        // cells nor the footer appear.
        return kitchenFoodDtoList.size() > 0 ? kitchenFoodDtoList.size() + 1 : 0;
    }

    class FuJinGoodFoodFooterHolder extends RecyclerView.ViewHolder {

        public FuJinGoodFoodFooterHolder(View itemView) {
            super(itemView);
        }
    }

    class FuJinGoodFoodItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_homelist_item_item;

        public FuJinGoodFoodItemViewHolder(View itemView) {
            super(itemView);
            iv_homelist_item_item=(ImageView)itemView.findViewById(R.id.iv_homelist_item_item);

        }
    }
}

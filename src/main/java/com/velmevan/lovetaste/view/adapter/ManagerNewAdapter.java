/*
 * Lists dishes in a RecyclerView with image, name, price and order count, and opens the dish
 * detail on a tap. Images load from the webroot saved in preferences, and the tap checks the saved
 * token, going to the login screen instead when it is empty.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.DetailDishActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.meikoz.core.util.ArithUtil;

import java.util.List;

public class ManagerNewAdapter extends RecyclerView.Adapter<ManagerNewAdapter.ViewHolderOne> {

    private Context mContext;
    private List<UWantFoodBean.DataBean.ListBean> everyBodyDatas;
    private String storyUrl = "";
    private String foodRecordUrl = "";
    private onChangeClickListener listener;

    public ManagerNewAdapter(List<UWantFoodBean.DataBean.ListBean> everyBodyDatas, Context context) {
        this.everyBodyDatas = everyBodyDatas;
        this.mContext = context;
    }

    @Override
    public ManagerNewAdapter.ViewHolderOne onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row root gets layout parameters
        // that match the parent's type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_one_item1, parent, false);
        ViewHolderOne holderOne = new ManagerNewAdapter.ViewHolderOne(view);
        return holderOne;
    }

    @Override
    public void onBindViewHolder(final ManagerNewAdapter.ViewHolderOne holder1, final int position) {
        // The bean is final so the click listener uses the item this row was bound to.
        final UWantFoodBean.DataBean.ListBean bean = everyBodyDatas.get(position);
        Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + bean.getImg())
                .error(R.mipmap.img_holder2)
                .placeholder(R.mipmap.img_holder2)
                .into(holder1.iv_img);
        holder1.tv_foodName.setText(bean.getName());
        // Price is divided by 100.0 with ArithUtil.div before formatting, so 1250 becomes 12.5
        // before double2String.
        holder1.tv_foodPrice.setText(CommonUtils.double2String(ArithUtil.div(bean.getPrice(), 100.0)));
        holder1.tv_peopleNum.setText(String.valueOf(bean.getOrderNum()));
        // The divider view is hidden on the first row only; both branches set it so recycled rows
        // are reset.
        if (position == 0) {
            holder1.v.setVisibility(View.GONE);
        } else {
            holder1.v.setVisibility(View.VISIBLE);
        }
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty token, as TextUtils.isEmpty treats both the same, sends the user
                // to login instead of the detail.
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    Intent detail = new Intent(mContext, DetailDishActivity.class);
                    detail.putExtra("foodId", bean.getFoodId());
                    detail.putExtra("kitchenId", bean.getKitchenId());
                    // Detail extras are the food and kitchen ids from the bean, a foodType of 1
                    // and an empty ricePrice string.
                    detail.putExtra("foodType", 1);
                    detail.putExtra("ricePrice", "");
                    mContext.startActivity(detail);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return everyBodyDatas == null ? 0 : everyBodyDatas.size();
    }

    public interface onChangeClickListener {
        void onChangeClickListener(int p, ImageView iv);
    }

    static class ViewHolderOne extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_manager_item_foodimg)
        ImageView iv_img;
        @Bind(R.id.tv_manager_item_foodname)
        TextView tv_foodName;
        @Bind(R.id.tv_manager_item_peoplenum)
        TextView tv_peopleNum;
        @Bind(R.id.tv_manager_item_price)
        TextView tv_foodPrice;
        @Bind(R.id.iv_manager_item_f)
        View v;

        ViewHolderOne(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

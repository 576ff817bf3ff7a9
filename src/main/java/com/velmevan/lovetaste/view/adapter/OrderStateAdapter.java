/*
 * Draws an order's status log as a vertical timeline, one row per log entry in list order. The
 * last entry is the current state, drawn with red text, the distinct dot image, its content shown
 * and no bottom connector. The first entry hides the top connector and its content, and middle
 * entries show both connectors with grey text. A one-entry list takes the last-entry path and also
 * hides the top connector.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.velmevan.lovetaste.utils.DateUtils;

import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.OrderStateViewHolder> {
    private Context mContext;
    private List<OrderDetailBean.DataBean.LogListBean> mLogListBeen;

    /**
     * The list is kept by reference, and its size is the item count, so updates to it need a
     * notify call.
     */
    public OrderStateAdapter(Context mContext, List<OrderDetailBean.DataBean.LogListBean> mLists) {
        this.mContext = mContext;
        this.mLogListBeen = mLists;
    }

    @Override
    public OrderStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.order_state_item,parent,false);
        return new OrderStateViewHolder(v);
    }



    @Override
    public void onBindViewHolder(final OrderStateViewHolder viewHolder, final int position) {

        if (viewHolder instanceof OrderStateViewHolder){
            OrderStateViewHolder holder= (OrderStateViewHolder) viewHolder;

            //当前订单状态
            if (position==getItemCount()-1) {
                holder.vBottom.setVisibility(View.GONE);
                holder.ivDian.setBackgroundResource(R.mipmap.img_dingdan_dian);
                holder.tvOrderstateMaincontent.setText(mLogListBeen.get(position).getTitle());
                holder.tvOrderstateTime.setText(DateUtils.getStrDate1(String.valueOf(mLogListBeen.get(position).getCreateTime())));
                holder.tvOrdetstateMinorcontent.setVisibility(View.VISIBLE);
                holder.tvOrderstateMaincontent.setTextColor(Color.parseColor("#da4c3d"));
                holder.tvOrderstateTime.setTextColor(Color.parseColor("#da4c3d"));
                holder.tvOrdetstateMinorcontent.setTextColor(Color.parseColor("#da4c3d"));
                holder.tvOrdetstateMinorcontent.setText(mLogListBeen.get(position).getContent());
                // With one entry, this row is also the first, so the top connector that the
                // position-0 branch would hide is hidden here.
                if (getItemCount()==1){
                    holder.vTop.setVisibility(View.GONE);
                }
            } else if (position==0){
                holder.vTop.setVisibility(View.GONE);
                holder.ivDian.setBackgroundResource(R.mipmap.img_dian);
                holder.tvOrdetstateMinorcontent.setVisibility(View.GONE);
                holder.tvOrderstateMaincontent.setText(mLogListBeen.get(position).getTitle());
                holder.tvOrderstateTime.setText(DateUtils.getStrDate1(String.valueOf(mLogListBeen.get(position).getCreateTime())));
            }else {
                holder.vBottom.setVisibility(View.VISIBLE);
                holder.vTop.setVisibility(View.VISIBLE);
                holder.ivDian.setBackgroundResource(R.mipmap.img_dian);
                holder.tvOrderstateMaincontent.setText(mLogListBeen.get(position).getTitle());
                holder.tvOrderstateTime.setText(DateUtils.getStrDate1(String.valueOf(mLogListBeen.get(position).getCreateTime())));
                holder.tvOrdetstateMinorcontent.setText(mLogListBeen.get(position).getContent());
                holder.tvOrderstateMaincontent.setTextColor(Color.parseColor("#666666"));
                holder.tvOrderstateTime.setTextColor(Color.parseColor("#999999"));
                holder.tvOrdetstateMinorcontent.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mLogListBeen.size();
    }

    /**
     * Holds the six row views, each found once in the constructor so binding does not search the
     * layout again.
     */
    class OrderStateViewHolder extends RecyclerView.ViewHolder{

        View vTop;
        View vBottom;
        ImageView ivDian;
        TextView tvOrderstateMaincontent;
        TextView tvOrderstateTime;
        TextView tvOrdetstateMinorcontent;

        public OrderStateViewHolder(View itemView) {
            super(itemView);
            vTop = itemView.findViewById(R.id.v_top);
            vBottom = itemView.findViewById(R.id.v_bottom);
            ivDian = (ImageView) itemView.findViewById(R.id.iv_dian);
            tvOrderstateMaincontent = (TextView) itemView.findViewById(R.id.tv_orderstate_maincontent);
            tvOrderstateTime = (TextView) itemView.findViewById(R.id.tv_orderstate_time);
            tvOrdetstateMinorcontent = (TextView) itemView.findViewById(R.id.tv_orderstate_minorcontent);
        }
    }

}

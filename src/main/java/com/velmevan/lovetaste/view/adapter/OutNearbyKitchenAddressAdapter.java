/*
 * Binds each address outside the delivery range to a row with contact, phone, an optional label,
 * and village plus address, the same fields the in-range list shows. Tapping a row only shows a
 * toast saying the address is out of delivery range, and it opens no screen.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 周边地址列表适配器
 */
public class OutNearbyKitchenAddressAdapter extends RecyclerAdapter<NearbyKitchenAddressBean.DataBean.OutRangeListBean> {
    public OutNearbyKitchenAddressAdapter(Context context, int layoutResId, List<NearbyKitchenAddressBean.DataBean.OutRangeListBean> datas) {
        super(context, layoutResId, datas);
    }
    @Override
    public void convert(RecyclerViewHolder holder, NearbyKitchenAddressBean.DataBean.OutRangeListBean outRangeListBean) {
        holder.setText(R.id.address_nickname, outRangeListBean.getContact());
        holder.setText(R.id.address_phone,outRangeListBean.getPhone());
        // Both branches set visibility so a recycled row never keeps another address's label.
        if (!TextUtils.isEmpty(outRangeListBean.getLabel())){
            holder.getView(R.id.eating_address).setVisibility(View.VISIBLE);
            holder.setText(R.id.eating_address,outRangeListBean.getLabel());
        }else {
            holder.getView(R.id.eating_address).setVisibility(View.GONE);
        }
        // Village and address are joined with no separator, matching the in-range row.
        holder.setText(R.id.tvAddress, outRangeListBean.getVillage()+outRangeListBean.getAddress());
        //超出配送范围提示
        holder.setOnClickListener(R.id.rlContent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(mContext, "已超出配送范围");
            }
        });
    }
}

/*
 * Binds each in-range delivery address to a row showing contact, phone, an optional label, and the
 * village joined to the street address. Its edit icon opens AddEatingAddressActivity with every
 * field of that address passed as an extra, so the form opens prefilled.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.velmevan.lovetaste.view.activity.AddEatingAddressActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/*
周边地址列表适配器
 */
public class NearbyKitchenAddressAdapter extends RecyclerAdapter<NearbyKitchenAddressBean.DataBean.InRangeListBean>{
    public NearbyKitchenAddressAdapter(Context context, int layoutResId, List<NearbyKitchenAddressBean.DataBean.InRangeListBean> datas) {
        super(context, layoutResId, datas);
    }
    @Override
    public void convert(RecyclerViewHolder holder, final NearbyKitchenAddressBean.DataBean.InRangeListBean inRangeListBean) {
        holder.setText(R.id.address_nickname, inRangeListBean.getContact());
        holder.setText(R.id.address_phone,inRangeListBean.getPhone());
        // Visibility is set in both branches because rows are recycled. An empty or null label
        // hides the view, so no stale label from another address remains.
        if (!TextUtils.isEmpty(inRangeListBean.getLabel())){
            holder.getView(R.id.eating_address).setVisibility(View.VISIBLE);
            holder.setText(R.id.eating_address,inRangeListBean.getLabel());
        }else {
            holder.getView(R.id.eating_address).setVisibility(View.GONE);
        }
        // Village and address are joined with no separator, so any spacing must already be part of
        // the stored values.
        holder.setText(R.id.tvAddress, inRangeListBean.getVillage()+inRangeListBean.getAddress());
        //编辑地址
        holder.getView(R.id.iv_editor_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddEatingAddressActivity.class);
                intent.putExtra("contact", inRangeListBean.getContact());
                intent.putExtra("phone",inRangeListBean.getPhone());
                intent.putExtra("village", inRangeListBean.getVillage());
                intent.putExtra("address", inRangeListBean.getAddress());
                intent.putExtra("label", inRangeListBean.getLabel());
                // Longitude and latitude are concatenated with "" so they travel as String extras,
                // and the receiving screen must read them as strings rather than numbers.
                intent.putExtra("longitude", ""+inRangeListBean.getLongitude());
                intent.putExtra("latitude", ""+inRangeListBean.getLatitude());
                mContext.startActivity(intent);
            }
        });

    }
}

/*
 * Fills each saved eating address row with contact, phone, an optional label, and the village
 * joined to the address. Only the edit icon is clickable. It opens AddEatingAddressActivity with
 * every field of the address as string extras.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.EatingAddressBean;
import com.velmevan.lovetaste.view.activity.AddEatingAddressActivity;
import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class EatingAddressAdapter extends RecycleAdapter<EatingAddressBean.DataBean.ListBean> {

    public EatingAddressAdapter(Context context, int layoutId, List<EatingAddressBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder helper, final EatingAddressBean.DataBean.ListBean eatingAddressBean) {
            helper.setText(R.id.address_nickname, eatingAddressBean.getContact());
        helper.setText(R.id.address_phone, eatingAddressBean.getPhone());
        // TextUtils.isEmpty treats null and "" alike, so either hides the label with GONE, which
        // removes its space. Both branches are needed because rows are recycled.
        if (!TextUtils.isEmpty(eatingAddressBean.getLabel())) {
            helper.getView(R.id.eating_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.eating_address, eatingAddressBean.getLabel());
        } else {
            helper.getView(R.id.eating_address).setVisibility(View.GONE);

        }
        // Village and address are joined with no separator between them.
        helper.setText(R.id.tvAddress, eatingAddressBean.getVillage() + eatingAddressBean.getAddress());
            helper.getView(R.id.iv_editor_address).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AddEatingAddressActivity.class);
                    // The id, longitude and latitude are passed as strings built with an empty
                    // prefix. The receiving screen reads them as strings.
                    intent.putExtra("id", "" + eatingAddressBean.getId());
                    intent.putExtra("contact", eatingAddressBean.getContact());
                    intent.putExtra("phone", eatingAddressBean.getPhone());
                    intent.putExtra("village", eatingAddressBean.getVillage());
                    intent.putExtra("address", eatingAddressBean.getAddress());
                    intent.putExtra("label", eatingAddressBean.getLabel());
                    intent.putExtra("longitude", "" + eatingAddressBean.getLongitude());
                    intent.putExtra("latitude", "" + eatingAddressBean.getLatitude());
                    mContext.startActivity(intent);
                }
            });

    }
}

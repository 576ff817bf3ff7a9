/*
 * Lists saved eating addresses and lets the user pick one. Each row shows contact, phone and
 * address, and tapping a row posts the chosen address and its coordinates on the default EventBus
 * as a HomeAddressEvent, then closes the hosting screen.
 */
package com.velmevan.lovetaste.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.EatingAddressBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.eventbus.HomeAddressEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAddressAdaapter extends RecyclerView.Adapter<AddAddressAdaapter.AddAddressViewHolder> {
    /**
     * Held as an Activity rather than a plain Context because a row click calls finish on it.
     */
    private Activity mContext;
    private List<EatingAddressBean.DataBean.ListBean> addDatas;

    public AddAddressAdaapter(Activity context,List<EatingAddressBean.DataBean.ListBean> datas) {
        this.mContext = context;
        this.addDatas = datas;
    }

    @Override
    public AddAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // the RecyclerView adds the row itself.
        return new AddAddressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.actvity_add_address_item,parent,false));
    }

    @Override
    public void onBindViewHolder(AddAddressViewHolder holder, final int position) {
        holder.tvAddressContacts.setText(addDatas.get(position).getContact()) ;
        holder.tvAddressContactsnumber.setText(addDatas.get(position).getPhone()) ;
        holder.tvAddressName.setText(addDatas.get(position).getAddress()) ;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Longitude comes before latitude in the event, and CommonUtils.doubleToString
                // turns both into strings. The event is posted before finish is called on the
                // host.
                EventBus.getDefault().post(new HomeAddressEvent(CommonUtils.doubleToString(addDatas.get(position).getLongitude()),CommonUtils.doubleToString(addDatas.get(position).getLatitude()),addDatas.get(position).getAddress()));
               mContext.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size with no null check, so the list passed to the constructor must not be
        // null.
        return addDatas.size();
    }

    public class AddAddressViewHolder extends RecyclerView.ViewHolder{
        TextView tvAddressName ;
        TextView tvAddressContacts ;
        TextView tvAddressContactsnumber ;

        public AddAddressViewHolder(View itemView) {
            super(itemView);
            tvAddressName = (TextView) itemView.findViewById(R.id.tv_address_name);
            tvAddressContacts = (TextView) itemView.findViewById(R.id.tv_address_contacts);
            tvAddressContactsnumber = (TextView) itemView.findViewById(R.id.tv_address_contactsnumber);
        }
    }

}

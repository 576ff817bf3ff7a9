/*
 * Lists saved address searches, at most the first five, each showing its content text. Tapping one
 * posts a HomeAddressEvent on the default EventBus with that entry's longitude and latitude
 * (turned into strings by CommonUtils.doubleToString) and its content, then finishes the hosting
 * Activity. The constructor takes an Activity for that finish() call.
 */
package com.velmevan.lovetaste.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.HistoryAddressBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.eventbus.HomeAddressEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryAddressAdaapter extends RecyclerView.Adapter<HistoryAddressAdaapter.HistoryAddressViewHolder> {
    private Activity mContext;
    private List<HistoryAddressBean> historyAddress;

    public HistoryAddressAdaapter(Activity context, List<HistoryAddressBean> historyAddress) {
        this.mContext = context;
        this.historyAddress = historyAddress;
    }

    @Override
    public HistoryAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.actvity_search_item, parent, false);
        return new HistoryAddressViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HistoryAddressViewHolder holder, final int position) {
        holder.tv_search_type.setText(historyAddress.get(position).getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in the order longitude, latitude, content, and the event is posted
                // before the Activity is finished.
                EventBus.getDefault().post(new HomeAddressEvent(CommonUtils.doubleToString(historyAddress.get(position).getLongitude()),
                        CommonUtils.doubleToString(historyAddress.get(position).getLatitude()),
                        historyAddress.get(position).getContent()));
                mContext.finish();

            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at five: a list of 8 shows entries 0–4, and a list of 3 shows all three.
        // Entries past index 4 are never bound.
        if (historyAddress.size()<=5)
        {
            return historyAddress.size();
        }else {
            return 5;
        }
    }


    class HistoryAddressViewHolder extends RecyclerView.ViewHolder {
        TextView tv_search_type;

        public HistoryAddressViewHolder(View itemView) {
            super(itemView);
            tv_search_type = (TextView) itemView.findViewById(R.id.tv_search_type);

        }
    }
}

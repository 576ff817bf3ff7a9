/*
 * Shows address search results in a RecyclerView and reports taps to the caller. Each row is
 * inflated from address_search_item, and the view holder binds its two text views through
 * ButterKnife. onBindViewHolder fills those views from the SearchAddressBean at that position. A
 * tap hands the row position, the displayed name and the bean's LatLng to the
 * OnSelectorAddressClickListener given at construction.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.SearchAddressBean;

import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.SelectAddressViewHolder> {


    /**
     * The list is held by reference, so the caller's later changes to it show up after a notify
     * call, and getItemCount reads its size directly.
     */
    private List<SearchAddressBean> data;
    private Context context;
    private OnSelectorAddressClickListener onSelectorAddressClickListener;

    public SelectAddressAdapter(Context context, List<SearchAddressBean> data, OnSelectorAddressClickListener onSelectorAddressClickListener) {
        this.data = data;
        this.context = context;
        this.onSelectorAddressClickListener = onSelectorAddressClickListener;
    }


    @Override
    public SelectAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from parent while RecyclerView
        // adds the row itself.
        SelectAddressViewHolder selectAddressViewHolder = new SelectAddressViewHolder(LayoutInflater.from(context).inflate(R.layout.address_search_item, parent, false));

        return selectAddressViewHolder;
    }

    @Override
    public void onBindViewHolder(final SelectAddressViewHolder holder, final int position) {
        holder.tv_address_name.setText(data.get(position).getName());
        holder.tv_address_address.setText(data.get(position).getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address argument is read back from the name view, so it carries the bean's
                // name rather than its address text.
                onSelectorAddressClickListener.onItemSelectorAddressClickListener(position, holder.tv_address_name.getText().toString(), data.get(position).getLatLng());
            }
        });

    }

    /**
     * 接口回调
     */
    public interface OnSelectorAddressClickListener {
        void onItemSelectorAddressClickListener(int position, String address, LatLng latLng);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class SelectAddressViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_address_name)
        TextView tv_address_name;
        @Bind(R.id.tv_address_address)
        TextView tv_address_address;

        public SelectAddressViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

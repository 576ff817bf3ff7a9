/*
 * Lists cities in a popup, one name per row. The row whose name equals the stored city preference
 * is shown in red with its selector mark visible. A row tap passes its position and name to the
 * listener given at construction.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetCityListBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import java.util.List;

public class PopupWindowCityAdapter extends RecyclerView.Adapter<PopupWindowCityAdapter.CityViewHolder> {
    private List<GetCityListBean.DataBean> cityLists;
    private Context mContext;
    /**
     * Called on every row tap without a null check, so the constructor must receive a listener.
     */
    private PopCityOnClickListener popupWindowOnClickListener;

    public PopupWindowCityAdapter(Context context, List<GetCityListBean.DataBean> cityLists, PopCityOnClickListener popupWindowOnClickListener) {
        this.cityLists = cityLists;
        this.mContext = context;
        this.popupWindowOnClickListener = popupWindowOnClickListener;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.popwindow_homefragment_screen_item, parent, false);
        return new CityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, final int position) {
        // The preference is read again on each bind, so a newly stored city is highlighted once
        // the rows are rebound.
        String city = PreferenceUtils.getString(mContext, "city", "");
        final String cityName = cityLists.get(position).getName();
        // Both branches set the colour and the visibility because holders are reused. Without the
        // else branch, a recycled row could keep an earlier highlight.
        if (city.equals(cityName)) {
            holder.tvScreenContent.setTextColor(Color.parseColor("#da4c3d"));
            holder.ivScreenSelector.setVisibility(View.VISIBLE);
        }else {
            holder.tvScreenContent.setTextColor(Color.parseColor("#333333"));
            holder.ivScreenSelector.setVisibility(View.GONE);
        }
        holder.tvScreenContent.setText(cityName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read from the list when the tap happens, using the position captured
                // at bind time.
                popupWindowOnClickListener.onPopCityOnItemClickListener(position, cityLists.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cityLists.size();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_screen_content)
        TextView tvScreenContent;
        @Bind(R.id.iv_screen_selector)
        ImageView ivScreenSelector;

        public CityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PopCityOnClickListener {
        void onPopCityOnItemClickListener(int position, String name);
    }
}

/*
 * Fills a filter popup with food-style entries, one name per row. A row is highlighted when its
 * name equals any of three stored selections: staplefood, referential or sort. A tap hands the
 * row's position, name and id to the listener supplied at construction.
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
import com.velmevan.lovetaste.model.ListFoodStyleBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;

import java.util.List;

/**
 * 加载筛选POPUPWINDOW的适配器
 */
public class PopupWindowHomeAdapter extends RecyclerView.Adapter<PopupWindowHomeAdapter.PopupWindowViewHolder> {
    private List<ListFoodStyleBean.DataBean> data;
    private Context mContext;
    /**
     * Invoked on each tap without a null check, so the constructor must receive a listener.
     */
    private PopupWindowOnClickListener popupWindowOnClickListener;

    public PopupWindowHomeAdapter(Context context, List<ListFoodStyleBean.DataBean> data, PopupWindowOnClickListener popupWindowOnClickListener) {
        this.data = data;
        this.mContext = context;
        this.popupWindowOnClickListener = popupWindowOnClickListener;
    }

    @Override
    public PopupWindowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.popwindow_homefragment_screen_item, parent, false);
        return new PopupWindowViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PopupWindowViewHolder holder, final int position) {
        // All three preferences are read again on every bind and default to empty strings, so only
        // the choices stored now control the highlight.
        String staple_food = PreferenceUtils.getString(mContext, "staplefood", "");
        String referential = PreferenceUtils.getString(mContext, "referential", "");
        String sort = PreferenceUtils.getString(mContext, "sort", "");

        final String name = data.get(position).getName();
        final int id = data.get(position).getId();
        // The three checks lead to the same result, so a name stored under any of the three keys
        // is highlighted in whichever list this adapter shows.
        if (staple_food.equals(name)) {
            holder.tv_content.setTextColor(Color.parseColor("#da4c3d"));
            holder.iv_selector.setVisibility(View.VISIBLE);
        }else if(referential.equals(name)){
            holder.tv_content.setTextColor(Color.parseColor("#da4c3d"));
            holder.iv_selector.setVisibility(View.VISIBLE);
        }else if(sort.equals(name)){
            holder.tv_content.setTextColor(Color.parseColor("#da4c3d"));
            holder.iv_selector.setVisibility(View.VISIBLE);
        }else {
            // This reset is needed because a reused holder could otherwise keep red text and a
            // visible mark from a previous row.
            holder.tv_content.setTextColor(Color.parseColor("#333333"));
            holder.iv_selector.setVisibility(View.GONE);
        }
        holder.tv_content.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name and id were copied into final locals at bind time, so the callback reports
                // the values this row displayed.
                popupWindowOnClickListener.onPopupWindowOnItemClickListener(position, name, id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    class PopupWindowViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        ImageView iv_selector;

        public PopupWindowViewHolder(View itemView) {
            super(itemView);
            // Views are looked up by ID here rather than through ButterKnife; both IDs come from
            // the layout shared with the city list.
            tv_content = (TextView) itemView.findViewById(R.id.tv_screen_content);
            iv_selector = (ImageView) itemView.findViewById(R.id.iv_screen_selector);

        }
    }

    public interface PopupWindowOnClickListener {
        void onPopupWindowOnItemClickListener(int position, String name, int id);
    }
}

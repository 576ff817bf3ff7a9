/*
 * Turns hot-kitchen entries into tag views for a TagFlowLayout, one TextView per entry showing its
 * keyword.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.HotFoodAndKitchenBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchKitchensAdapter extends TagAdapter<HotFoodAndKitchenBean.DataBean.KitchenListBean> {
    private Context context;
    private TagFlowLayout flowLayout;
    private List<HotFoodAndKitchenBean.DataBean.KitchenListBean> mKitchenLists;
    public SearchKitchensAdapter(Context context, TagFlowLayout flowLayout, List<HotFoodAndKitchenBean.DataBean.KitchenListBean> mKitchenLists) {
        super(mKitchenLists);
        this.context = context;
        this.flowLayout = flowLayout;
        this.mKitchenLists = mKitchenLists;
    }

    @Override
    public View getView(FlowLayout parent, int position, HotFoodAndKitchenBean.DataBean.KitchenListBean kitchenLists) {
        // A new view is inflated on every call, taking layout params from the stored layout
        // without being attached. Its text comes from the stored list by position rather than from
        // the kitchenLists argument, which works because the constructor hands that same list to
        // super.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.flowlayout_tv,flowLayout,false);
        tv.setText(mKitchenLists.get(position).getKeyword());
        return tv;
    }
}

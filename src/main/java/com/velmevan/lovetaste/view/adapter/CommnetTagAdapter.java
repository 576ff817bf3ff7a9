/*
 * Supplies a TagFlowLayout with one TextView per string, inflated from comment_tag_item and
 * showing the string at that position.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CommnetTagAdapter extends TagAdapter<String> {

    private List<String> mKitchenLists;
    private TagFlowLayout flowLayout;
    private Context context;


    public CommnetTagAdapter(Context context, TagFlowLayout flowLayout, List<String> mKitchenLists) {
        super(mKitchenLists);
        this.context = context;
        this.flowLayout = flowLayout;
        this.mKitchenLists = mKitchenLists;
    }


    @Override
    public View getView(FlowLayout parent, int position, String kitchenLists) {
        // Passing flowLayout with attachToRoot false gives the view the flow layout's layout
        // params without adding it. The flow layout adds the returned view itself.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.comment_tag_item, flowLayout, false);
        tv.setText(mKitchenLists.get(position));
        return tv;
    }
}

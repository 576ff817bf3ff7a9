// Stands in for com.zhy.view.flowlayout.TagFlowLayout: a FlowLayout whose children are the tag views
// of a TagAdapter, with a click listener that gets the tag's position in the adapter's list.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        if (adapter != null) changeAdapter();
    }

    /** Tags handle their own clicks (e.g. a CheckBox tag) unless a tag click listener is set. */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.datas.size(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.datas.get(i));
            if (onTagClickListener != null) {
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                });
            }
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}

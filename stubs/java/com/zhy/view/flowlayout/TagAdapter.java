// Stands in for com.zhy.view.flowlayout.TagAdapter: hands a TagFlowLayout one view per item of the
// caller's own list (the same list object, so refilling it and calling notifyDataChanged shows the
// new items).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    final List<T> datas;
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tag views of the TagFlowLayout this adapter is set on. */
    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }
}

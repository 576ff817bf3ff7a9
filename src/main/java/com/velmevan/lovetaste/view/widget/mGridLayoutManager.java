package com.velmevan.lovetaste.view.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that never scrolls by itself; its page scrolls it.
 */
public class mGridLayoutManager extends GridLayoutManager {

    public mGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

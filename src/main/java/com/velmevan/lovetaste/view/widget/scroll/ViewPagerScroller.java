/*
 * Adds a third scroll listener to HeadZoomScrollView, one that receives only the new vertical
 * offset, alongside the two it inherits.
 */
package com.velmevan.lovetaste.view.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A HeadZoomScrollView that also reports its vertical position alone.
 */
public class ViewPagerScroller extends HeadZoomScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener listener;

    public ViewPagerScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrolListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Calls the parent first, so its listeners and bottom check run before this one.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(t);
        }
    }
}

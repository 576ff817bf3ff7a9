/*
 * Passes each vertical scroll offset to one listener and derives two more events from it: a change
 * in whether the view tagged "sticky" has reached the top, and scrolling down to the end of the
 * content. Without a listener, neither is checked.
 */
package com.velmevan.lovetaste.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Reports its scroll position, the bottom, and when the descendant tagged "sticky" (the tab bar)
 * reaches the top and leaves it again, so the screen can pin a copy of it.
 */
public class MyScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(int scrollY);

        void onSrollBottion();

        void startStickingView();

        void stopStickingCurrentlyStickingView();
    }

    private ScrollViewListener listener;
    /**
     * Whether the sticky view was last reported at or above the top; a start or stop call goes out
     * only when this flips.
     */
    private boolean sticking;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        listener.onScrollChanged(t);
        View sticky = findViewWithTag("sticky");
        // Example: with the tab bar 500px down the content, scrolling to 500 starts sticking and
        // scrolling back to 499 stops it.
        if (sticky != null && (topInContent(sticky) <= t) != sticking) {
            sticking = !sticking;
            if (sticking) {
                listener.startStickingView();
            } else {
                listener.stopStickingCurrentlyStickingView();
            }
        }
        // Fires on every downward step while the end is in view, not just once.
        if (t > oldt && getChildAt(0).getMeasuredHeight() <= t + getHeight()) {
            listener.onSrollBottion();
        }
    }

    /**
     * Sums getTop up the parent chain to get the view's offset inside the scrolled content; the
     * view has to be a descendant of this one.
     */
    private int topInContent(View view) {
        int top = 0;
        for (View v = view; v != this; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }
}

/*
 * Tracks the finger's y between move events and, when the scroll is at an end and the finger pulls
 * further, shifts the child with translationY instead of scrolling. Any shift is eased back on
 * release. Scroll changes go to every listener in the order added.
 */
package com.velmevan.lovetaste.view.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView whose content follows the finger at half speed past either end and springs back
 * on release. Reports its vertical position to every listener added.
 */
public class BounceScrollView extends ScrollView {

    public interface onScrollChangedListener {
        void onScrollChanged(int y);
    }

    private final List<onScrollChangedListener> listeners = new ArrayList<>();
    /**
     * Last touch y; -1 means no move has been seen yet in this gesture, so the first move counts
     * as zero.
     */
    private float lastY = -1;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnScrollChangedListener(onScrollChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View inner = getChildAt(0);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The first move only records its position, since ACTION_DOWN does not set lastY.
                float dy = lastY < 0 ? 0 : ev.getY() - lastY;
                lastY = ev.getY();
                float shift = inner.getTranslationY();
                boolean atTop = getScrollY() == 0;
                // True once the visible bottom reaches the end of the child.
                boolean atBottom = getScrollY() + getHeight() >= inner.getHeight();
                // Once the child is shifted, moves keep going to the translation until it returns
                // to 0. Example: a 40px downward pull at the top moves the child 20px.
                if (shift != 0 || atTop && dy > 0 || atBottom && dy < 0) {
                    float next = shift + dy / 2;
                    // the content does not cross its resting place while the finger moves back
                    inner.setTranslationY(shift > 0 ? Math.max(next, 0) : shift < 0 ? Math.min(next, 0) : next);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // Animates the shift back to 0 over 300 ms; the gesture's end still goes on to the
                // ScrollView.
                inner.animate().translationY(0).setDuration(300);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (onScrollChangedListener listener : listeners) {
            listener.onScrollChanged(t);
        }
    }
}

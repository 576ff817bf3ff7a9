/*
 * While the view is scrolled to the top, a downward drag raises the header's layout height by half
 * the drag distance from where the pull began, and release animates it back to the height it had
 * then. startY marks a pull in progress, headHeight holds the resting height, and backAnimator
 * lets a new pull stop a spring-back midway. Scroll changes go to an optional listener, and a
 * second one hears when downward scrolling reaches the end.
 */
package com.velmevan.lovetaste.view.widget.scroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose header (the first view of its content) grows while it is pulled down at the
 * top and springs back on release. Reports scrolling and reaching the bottom.
 */
public class HeadZoomScrollView extends ScrollView {

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();
    }

    public interface OnScrollListener {
        void onScroll(int currentX, int currentY, int oldx, int oldy);
    }

    private ISmartScrollChangedListener smartListener;
    private OnScrollListener scrollListener;
    /**
     * -1 while no pull is under way.
     */
    private float startY = -1;
    /**
     * Header height at rest, read when a pull starts.
     */
    private int headHeight;
    private ValueAnimator backAnimator;

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScorll(ISmartScrollChangedListener listener) {
        smartListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    private View head() {
        // The content has to be a ViewGroup whose first child is the header.
        return ((ViewGroup) getChildAt(0)).getChildAt(0);
    }

    private void setHeadHeight(int height) {
        ViewGroup.LayoutParams params = head().getLayoutParams();
        params.height = height;
        head().setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0) {
                    if (startY < 0) {
                        startY = ev.getY();
                        // A new pull during a spring-back stops it and keeps the old resting
                        // height, because the header's current height is still enlarged.
                        if (backAnimator != null && backAnimator.isRunning()) {
                            backAnimator.cancel();
                        } else {
                            headHeight = head().getHeight();
                        }
                    }
                    // Half the finger's travel: an 80px drag adds 40px.
                    int pull = (int) ((ev.getY() - startY) * 0.5f);
                    // Dragging back above the start clamps to the resting height rather than
                    // shrinking the header.
                    setHeadHeight(headHeight + Math.max(pull, 0));
                    if (pull > 0) {
                        // Consumes the move so the ScrollView does not also scroll.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Animates back only if a pull began and the header actually grew.
                if (startY >= 0 && head().getHeight() > headHeight) {
                    ValueAnimator back = ValueAnimator.ofInt(head().getHeight(), headHeight).setDuration(300);
                    back.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            setHeadHeight((Integer) animation.getAnimatedValue());
                        }
                    });
                    backAnimator = back;
                    back.start();
                }
                // Clears the pull so the next touch takes a fresh start point.
                startY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
        // Fires on each downward step while the content's end is in view.
        if (smartListener != null && t > oldt && getChildAt(0).getMeasuredHeight() <= t + getHeight()) {
            smartListener.onScrolledToBottom();
        }
    }
}

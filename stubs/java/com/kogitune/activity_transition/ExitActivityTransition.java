// Stands in for com.kogitune.activity_transition.ExitActivityTransition: plays the enter move in
// reverse, tells the exit listener, and finishes the activity.
package com.kogitune.activity_transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reverses the enter move, taking the view from its own bounds to the launcher view's, then
 * finishes the activity without a window animation; missing bounds or an unmeasured view give
 * scale 1 and no offset.
 */
public class ExitActivityTransition {
    private final View view;
    private final int duration;
    private final Rect from;
    private Animator.AnimatorListener exitListener;

    ExitActivityTransition(View view, int duration, Rect from) {
        this.view = view;
        this.duration = duration;
        this.from = from;
    }

    public void exitListener(Animator.AnimatorListener exitListener) {
        this.exitListener = exitListener;
    }

    public void exit(final Activity activity) {
        AnimatorSet set = move(false);
        if (exitListener != null) set.addListener(exitListener);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        });
        set.start();
    }

    /** Animates the view between the launcher view's bounds and its own (enter: towards its own). */
    AnimatorSet move(boolean enter) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        boolean known = from != null && view.getWidth() > 0 && view.getHeight() > 0;
        float scaleX = known ? (float) from.width() / view.getWidth() : 1, scaleY = known ? (float) from.height() / view.getHeight() : 1;
        float dx = known ? from.left - at[0] : 0, dy = known ? from.top - at[1] : 0;
        view.setPivotX(0);
        view.setPivotY(0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", enter ? scaleX : 1, enter ? 1 : scaleX),
                ObjectAnimator.ofFloat(view, "scaleY", enter ? scaleY : 1, enter ? 1 : scaleY),
                ObjectAnimator.ofFloat(view, "translationX", enter ? dx : 0, enter ? 0 : dx),
                ObjectAnimator.ofFloat(view, "translationY", enter ? dy : 0, enter ? 0 : dy));
        set.setDuration(duration);
        return set;
    }
}

// Stands in for com.kogitune.activity_transition.ActivityTransition: in the started activity, moves
// and scales the target view from the launcher view's bounds to its own.
package com.kogitune.activity_transition;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

public class ActivityTransition {
    static final String EXTRA_BOUNDS = "activity_transition_bounds";
    private final Intent intent;
    private View to;
    private int duration;

    private ActivityTransition(Intent intent) {
        this.intent = intent;
    }

    public static ActivityTransition with(Intent intent) {
        return new ActivityTransition(intent);
    }

    public ActivityTransition to(View to) {
        this.to = to;
        return this;
    }

    public ActivityTransition duration(int duration) {
        this.duration = duration;
        return this;
    }

    /** Plays the enter move once the view is laid out, unless the activity is being restored. */
    public ExitActivityTransition start(Bundle savedInstanceState) {
        final ExitActivityTransition transition = new ExitActivityTransition(to, duration, (Rect) intent.getParcelableExtra(EXTRA_BOUNDS));
        if (savedInstanceState == null) {
            to.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    to.getViewTreeObserver().removeOnPreDrawListener(this);
                    transition.move(true).start();
                    return true;
                }
            });
        }
        return transition;
    }
}

// Stands in for com.kogitune.activity_transition.ActivityTransitionLauncher: starts the activity with
// the on-screen bounds of the view it opens from, for ActivityTransition to animate from.
package com.kogitune.activity_transition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

public class ActivityTransitionLauncher {
    private final Activity activity;
    private View from;

    private ActivityTransitionLauncher(Activity activity) {
        this.activity = activity;
    }

    public static ActivityTransitionLauncher with(Activity activity) {
        return new ActivityTransitionLauncher(activity);
    }

    public ActivityTransitionLauncher from(View from) {
        this.from = from;
        return this;
    }

    public void launch(Intent intent) {
        int[] at = new int[2];
        from.getLocationOnScreen(at);
        intent.putExtra(ActivityTransition.EXTRA_BOUNDS, new Rect(at[0], at[1], at[0] + from.getWidth(), at[1] + from.getHeight()));
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}

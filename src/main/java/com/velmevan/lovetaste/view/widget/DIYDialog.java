package com.velmevan.lovetaste.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/**
 * A dialog of the given theme shown in the middle of the screen.
 */
public class DIYDialog extends Dialog {

    public DIYDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog() {
        getWindow().setGravity(Gravity.CENTER);
        show();
    }
}

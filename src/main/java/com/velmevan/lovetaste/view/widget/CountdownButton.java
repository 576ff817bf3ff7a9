package com.velmevan.lovetaste.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The send-code button. A click (its listener runs first) disables it and counts 60 seconds down
 * on its face; then it shows its own text again and is enabled.
 */
public class CountdownButton extends Button {

    private static final int SECONDS = 60;
    private CharSequence label;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--left > 0) {
                setText(left + "秒");
                postDelayed(this, 1000);
            } else {
                setText(label);
                setEnabled(true);
            }
        }
    };

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isEnabled()) {
            if (left == 0) {
                label = getText();
            }
            removeCallbacks(tick);
            left = SECONDS + 1;
            setEnabled(false);
            tick.run();
        }
        return handled;
    }
}

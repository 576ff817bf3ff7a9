/*
 * An EditText that puts a clear icon at its end whenever it holds text and empties itself when
 * that icon is tapped. A text watcher keeps the icon in step with every edit, and the touch
 * handler checks for the icon before treating a release as a clear.
 */
package com.velmevan.lovetaste.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.velmevan.lovetaste.presenter.SimpleTextWatcher;

/**
 * An input with a clear icon at its end, shown while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends EditText {

    private final Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Sizes the icon to the text size, since setCompoundDrawables draws a drawable only within
        // bounds already set.
        clearIcon.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        showClearIcon();
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showClearIcon();
            }
        });
    }

    private void showClearIcon() {
        Drawable[] d = getCompoundDrawables();
        // Keeps the start, top and bottom drawables from the layout and replaces only the end one.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only on release, only while the icon shows, and only inside a strip as wide
        // as the icon just left of the right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // Setting empty text fires the watcher, which then hides the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

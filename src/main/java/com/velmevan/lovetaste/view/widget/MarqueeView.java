/*
 * Turns a TextView into an endless single-line marquee; startWithText sets the text and starts it
 * scrolling.
 */
package com.velmevan.lovetaste.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * One line of broadcast text that scrolls sideways without end; a tap reports item 0.
 */
public class MarqueeView extends TextView {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    public void startWithText(String text) {
        setText(text);
        // A TextView marquee runs only while the view is selected, so setting the text alone would
        // not scroll it.
        setSelected(true);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view holds a single item, so the position passed is always 0.
                listener.onItemClick(0, MarqueeView.this);
            }
        });
    }
}

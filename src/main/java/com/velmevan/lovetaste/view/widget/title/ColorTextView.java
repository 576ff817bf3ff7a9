/*
 * Sets the title text colour in the constructor, after super applies the XML attributes, so any
 * textColor in the layout is overridden.
 */
package com.velmevan.lovetaste.view.widget.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.utils.ColorUtils;

/**
 * A title-bar text in the app's title colour.
 */
public class ColorTextView extends TextView {

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(ColorUtils.getColor(context, R.color.title_text));
    }
}

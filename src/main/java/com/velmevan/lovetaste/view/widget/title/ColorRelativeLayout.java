/*
 * Sets the title background colour in the constructor, after the XML attributes are applied, so
 * any background given in the layout is replaced.
 */
package com.velmevan.lovetaste.view.widget.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.velmevan.lovetaste.R;

/**
 * A title bar on the app's title background.
 */
public class ColorRelativeLayout extends RelativeLayout {

    public ColorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.title_bg);
    }
}

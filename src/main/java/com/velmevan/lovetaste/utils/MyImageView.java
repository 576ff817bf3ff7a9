/*
 * Image view that keeps a fixed height-to-width ratio, read from the MyImageView styleable or set
 * in code. onMeasure takes the one dimension fixed by the parent and derives the other from ratio;
 * any other case throws.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velmevan.lovetaste.R;

public class MyImageView extends ImageView {
    private float ratio = 0.0f;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        // Index 0 is the first attribute of the MyImageView styleable; if absent, ratio stays 0,
        // which makes onMeasure throw.
        ratio = a.getFloat(0, 0.0f);
        a.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Example: exact width 1080 with ratio 0.5625 gives height (int)(607.5 + 0.5) = 608; the
        // 0.5 rounds to the nearest pixel.
        if(widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0.0f) {
            // 指定imageview 的宽 测量出高度
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (viewWidth*ratio + 0.5f), MeasureSpec.EXACTLY);

        }else if(widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY & ratio != 0.0f){
            // 指定imageview 的高 测量出宽度
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (viewHeight/ratio + 0.5f), MeasureSpec.EXACTLY);

        }else {
            // Reached when both or neither dimension is exact, or ratio is 0.
            throw new RuntimeException("无法设定宽高比");
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes effect the next time onMeasure runs.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}

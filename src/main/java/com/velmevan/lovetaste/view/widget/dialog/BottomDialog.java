/*
 * A DialogFragment built through chained setters. create takes the FragmentManager, the setters
 * store the layout, listener, dim and tag, and show adds the fragment under that tag. onCreateView
 * inflates the stored layout for the listener to wire, and onStart then stretches the window
 * across the bottom with a clear background and the chosen dim.
 */
package com.velmevan.lovetaste.view.widget.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A full-width sheet at the bottom of the screen. Its layout is inflated each time the view is
 * created and handed to the ViewListener to wire.
 */
public class BottomDialog extends DialogFragment {

    public interface ViewListener {
        void bindView(View v);
    }

    /**
     * Held only so show() can be called without arguments.
     */
    private FragmentManager fragmentManager;
    private ViewListener viewListener;
    private int layoutRes;
    /**
     * 0 leaves the screen behind undimmed, and 1 darkens it fully.
     */
    private float dimAmount = 0.2f;
    private String tag = "BottomDialog";

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public BottomDialog setViewListener(ViewListener listener) {
        viewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BottomDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void show() {
        show(fragmentManager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog's title bar; theme 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
        // The layout and listener are set by the builder alone, so a sheet that the system
        // rebuilds has neither and closes.
        if (viewListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewListener == null) {
            // Returns no view in the rebuilt case, which dismiss has already closed.
            return null;
        }
        // layoutRes has to be set before show, since its default of 0 names no layout.
        View v = inflater.inflate(layoutRes, container, false);
        viewListener.bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        // Applied in onStart, after the dialog's window exists, so the value takes effect each
        // time the sheet shows.
        params.dimAmount = dimAmount;
        window.setAttributes(params);
    }
}

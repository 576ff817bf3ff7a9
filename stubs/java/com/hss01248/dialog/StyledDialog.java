// Stands in for StyledDialog (com.hss01248.dialog): one loading dialog at a time and a bottom sheet
// of items, shown over the given activity or else the foreground one that init() tracks.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/**
 * Keeps the foreground activity through lifecycle callbacks that init registers, and only once per
 * application because it unregisters them first; each builder takes that activity when it is
 * created unless setActivity replaces it. A builder with no items shows a spinner as the single
 * tracked loading dialog, after dismissing any earlier one, and ignores outside touches. A builder
 * with items shows a bottom sheet: tapping an item dismisses the sheet and then calls the
 * listener, while tapping the bottom text only dismisses it. show returns null when no activity is
 * known.
 */
public class StyledDialog {
    public static Context context;
    private static Activity sForeground;
    private static Dialog sLoading;

    private static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            sForeground = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sForeground = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (sForeground == activity) {
                sForeground = null;
            }
            if (sLoading != null && sLoading.getOwnerActivity() == activity) {
                sLoading = null;
            }
        }
    };

    public static void init(Context appContext) {
        context = appContext;
        Application application = (Application) appContext.getApplicationContext();
        application.unregisterActivityLifecycleCallbacks(TRACKER);
        application.registerActivityLifecycleCallbacks(TRACKER);
    }

    public static Builder buildLoading() {
        return new Builder(null, null, null);
    }

    public static Builder buildBottomItemDialog(List<String> items, String bottomText, MyItemDialogListener listener) {
        return new Builder(items, bottomText, listener);
    }

    /** Safe when nothing shows. */
    public static void dismissLoading() {
        if (sLoading != null && sLoading.isShowing()) {
            sLoading.dismiss();
        }
        sLoading = null;
    }

    public static class Builder {
        private final List<String> mItems;
        private final String mBottomText;
        private final MyItemDialogListener mListener;
        private Activity mActivity = sForeground;
        private boolean mCancelable = true, mOutsideTouchable = true;

        Builder(List<String> items, String bottomText, MyItemDialogListener listener) {
            mItems = items;
            mBottomText = bottomText;
            mListener = listener;
        }

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setCancelable(boolean cancelable, boolean outsideTouchable) {
            mCancelable = cancelable;
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        /** Shows nothing while no activity is known. */
        public Dialog show() {
            if (mActivity == null) {
                return null;
            }
            final Dialog dialog = new Dialog(mActivity);
            LinearLayout layout = new LinearLayout(mActivity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            if (mItems == null) {
                dismissLoading();
                layout.addView(new ProgressBar(mActivity));
                addText(layout, "加载中...");
                mOutsideTouchable = false;
                sLoading = dialog;
            } else {
                for (int i = 0; i < mItems.size(); i++) {
                    final int position = i;
                    addText(layout, mItems.get(i)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            mListener.onItemClick(mItems.get(position), position);
                        }
                    });
                }
                addText(layout, mBottomText).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mOutsideTouchable);
            dialog.show();
            return dialog;
        }

        private TextView addText(LinearLayout layout, String text) {
            TextView view = new TextView(mActivity);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 30, 0, 30);
            layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return view;
        }
    }
}

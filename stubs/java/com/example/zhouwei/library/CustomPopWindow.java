// Stands in for com.example.zhouwei.library.CustomPopWindow: a wrap-content PopupWindow of a layout,
// built by PopupWindowBuilder, that closes when the user touches outside it.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private int layoutRes;
        private boolean focusable, outsideTouchable;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CustomPopWindow create() {
            // Width and height are always wrap-content in this stub, whereas the library's builder
            // also takes an explicit size for the popup.
            PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(context).inflate(layoutRes, null),
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            // Before API 23 a PopupWindow only closes on an outside touch when it has a background.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return new CustomPopWindow(popupWindow);
        }
    }
}

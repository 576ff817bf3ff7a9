// Stands in for the meikoz core library's SweetAlertDialog: a title/message confirm dialog built
// through its Builder; only the buttons set are shown, and a button click closes the dialog.
package com.meikoz.core.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The Builder passes everything on to a platform AlertDialog.Builder. Each button wraps its
 * listener and casts the DialogInterface to Dialog, so a null listener throws NullPointerException
 * only when its button is pressed.
 */
public class SweetAlertDialog {

    public interface OnDialogClickListener {
        void onClick(Dialog dialog, int which);
    }

    public static class Builder {
        private final AlertDialog.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            mBuilder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            mBuilder.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mBuilder.setCancelable(cancelable);
            return this;
        }

        public Builder setNegativeButton(String text, OnDialogClickListener listener) {
            mBuilder.setNegativeButton(text, wrap(listener));
            return this;
        }

        public Builder setPositiveButton(String text, OnDialogClickListener listener) {
            mBuilder.setPositiveButton(text, wrap(listener));
            return this;
        }

        public Dialog show() {
            return mBuilder.show();
        }

        private static DialogInterface.OnClickListener wrap(final OnDialogClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onClick((Dialog) dialog, which);
                }
            };
        }
    }
}

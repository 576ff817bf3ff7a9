/*
 * Builds alert, list and progress dialogs from a context, title and message held in static fields.
 * getInstance must be called first: it stores those three values and returns the single instance.
 * Every builder method then reads them, so each later getInstance call changes what all following
 * dialogs show. A null title or message is simply left off the alert and list dialogs.
 */
package com.velmevan.lovetaste.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogManager {
    /**
     * The static context stays referenced until the next getInstance call replaces it.
     */
    public static Context mContext;
    public static String mTitle;
    public static String mMessage;
    private static DialogManager dialogManager;

    private DialogManager() {}

    private static AlertDialog.Builder newBuilder(Context context) {
        // Overriding create means dialogs from these builders ignore touches outside them, even
        // when show() is used, because show() calls create().
        return new AlertDialog.Builder(context) {
            @Override
            public AlertDialog create() {
                AlertDialog dialog = super.create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
        };
    }

    public static DialogManager getInstance(Context context, String title, String message){
        if(dialogManager == null)
            dialogManager = new DialogManager();
        mContext = context;
        mTitle = title;
        mMessage = message;
        return dialogManager;
    }
    //即有提示又有确定按钮的对话框
    public AlertDialog.Builder getSingleButton(CharSequence positive,DialogInterface.OnClickListener onPositiveListener) {
        AlertDialog.Builder alertDialog = newBuilder(mContext)
                .setPositiveButton(positive, onPositiveListener);
        if (mTitle != null) {
            alertDialog.setTitle(mTitle);
        }
        if (mMessage != null) {
            alertDialog.setMessage(mMessage);
        }
        return alertDialog;
    }

    //两个按钮的对话框
    public AlertDialog.Builder getDoubleButton(String negative , DialogInterface.OnClickListener onNegativeListener ,
                                               String positive,DialogInterface.OnClickListener onPositiveListener){
        AlertDialog.Builder builder = newBuilder(mContext).
                setPositiveButton(positive,onPositiveListener).
                setNegativeButton(negative,onNegativeListener);
        if (mTitle!= null) {
            builder.setTitle(mTitle);
        }
        if (mMessage != null) {
            builder.setMessage(mMessage);
        }

        return builder;
    }


    //进度条进度条菊花
    public ProgressDialog getProgressDialog(){
        // ProgressDialog.show displays the dialog at once and returns it, so outside touches are
        // disabled only after it is already visible.
        ProgressDialog progressDialog = ProgressDialog.show(mContext,mTitle,mMessage);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    //列表对话框
    public AlertDialog.Builder getListDialog(String[] stringArray, final DialogInterface.OnClickListener onListListener){
        // The message is set after the items, and an AlertDialog that has a message shows it in
        // place of the list, so pass a null message when the items must appear.
        AlertDialog.Builder alertDialog = newBuilder(mContext)
                .setItems(stringArray,onListListener);
        if (mTitle != null){
            alertDialog.setTitle(mTitle);
        }
        if (mMessage != null){
            alertDialog.setMessage(mMessage);
        }
        return alertDialog;
    }
}

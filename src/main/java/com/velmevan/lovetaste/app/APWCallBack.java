/*
 * Adapts a Retrofit callback so that subclasses see each response routed by the code in its body.
 * A code of 100000 goes to onSuc. Codes 200100, 200200, 200300 and 200400 go to err_code and then
 * raise a login dialog on the activity given to the constructor. Transport failures go to onFail.
 * A null body, or any other code, calls none of the three methods.
 */
package com.velmevan.lovetaste.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.meikoz.core.ui.SweetAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class APWCallBack<T extends BaseCallModel> implements Callback<T> {
    private Activity mActivity;

    public APWCallBack(Activity context) {
        this.mActivity = context;

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // With a null body no subclass method runs, so the caller hears nothing about this
        // response.
        if (response.body() != null) {
            int code=response.body().getCode();
            if (code==100000) {
                onSuc(response.body());
            } else if (code==200100) {
                // err_code runs before the dialog is shown, and either dialog button later
                // finishes mActivity.
                err_code(200100);
                loginExcepotion("温馨提示", "无法读取您的身份信息，请先登录");

            }else if (code==200200) {
                err_code(200200);
                loginExcepotion("温馨提示", "用户未登录或登录已超时");

            }else if (code==200300) {
                err_code(200300);
                loginExcepotion("温馨提示","用户登录异常");
            }else if (code==200400){
                err_code(200400);
                loginExcepotion("温馨提示","用户登录异常");
            }

        }
    }

    public abstract void onSuc(T response);

    public abstract void err_code(int code);

    public abstract void onFail(Throwable t);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(t);

    }

    /**
     * 登录提示对话框
     *
     */
    private void loginExcepotion(String title, String msg) {
        // Both buttons finish mActivity, but only the positive one starts LoginActivity first, so
        // cancelling closes the screen without going to login.
        new SweetAlertDialog.Builder(mActivity).setTitle(title).setMessage(msg).setCancelable(true).setNegativeButton("取消", new SweetAlertDialog.OnDialogClickListener() {

            @Override
            public void onClick(Dialog dialog, int which) {
                mActivity.finish();
            }
        }).setPositiveButton("确认", new SweetAlertDialog.OnDialogClickListener() {

            @Override
            public void onClick(Dialog dialog, int which) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(intent);
                mActivity.finish();
            }
        }).show();
    }
}

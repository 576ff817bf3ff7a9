package com.velmevan.lovetaste.app;

import android.app.Application;

import com.hss01248.dialog.StyledDialog;
import com.meikoz.core.api.RestApi;

/**
 * Points RestApi at the backend and lets StyledDialog find the foreground activity.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RestApi.setBaseUrl(ApiInterface.BASE_URL + "/");
        StyledDialog.init(this);
    }
}

/*
 * Declares a screen with its own layout and no setup of its own beyond that inflation.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;

public class ManagerWebActivity extends BaseActivity {
    @Override
    protected int getLayoutResource() {

        return R.layout.activity_manager_web;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
    }
}

/*
 * Shows the customer-service screen. It gives BaseActivity only its layout and does no setup in
 * onInitialization.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;

/**
 * 客服中心
 */
public class CustomerServiceActivity extends BaseActivity{

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void onInitialization(Bundle bundle) {

    }
}

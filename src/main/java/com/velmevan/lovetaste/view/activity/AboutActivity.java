/*
 * About screen. It sets the title, closes on the back icon, and shows the app's version name read
 * from the package manager.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("关于我们");
        // The back icon only closes this screen.
        findViewById(R.id.image_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // Reads the versionName of the app's own package, for example "1.2", and shows it as
            // "版本 1.2".
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

/*
 * First-launch guide page. Its start button opens MainActivity and closes the guide.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;

/**
 * 首次启动的引导页，"立即体验" 进入主页。
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Tapping the start text opens the main screen.
        findViewById(R.id.tv_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Finishing the guide takes it off the back stack, so pressing back on the main
                // screen does not come back here.
                finish();
            }
        });
    }
}

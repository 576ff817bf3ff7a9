/*
 * Shows a web page inside the app: the screen sets its title, reads a URL passed in the launching
 * Intent under the key "url", and loads it in a WebView, while the back image closes the screen.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class FoodRecordWebActivity extends BaseActivity {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.foodRecordWeb)
    WebView mFoodRecordWeb;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_food_record_web;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("食记");

        String url = getIntent().getStringExtra("url");
        WebSettings webSettings = mFoodRecordWeb.getSettings();
        // JavaScript is switched on before loadUrl so scripts on the page run from the first load.
        webSettings.setJavaScriptEnabled(true);
        mFoodRecordWeb.loadUrl(url);
    }


    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        this.finish();
    }
}

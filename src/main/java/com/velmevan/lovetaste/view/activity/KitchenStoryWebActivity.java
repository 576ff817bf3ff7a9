/*
 * Shows a story page in a WebView, using the URL passed in the "url" extra with JavaScript turned
 * on. Links tapped inside the page open in the same WebView, and the back image closes the
 * activity.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class KitchenStoryWebActivity extends BaseActivity {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.kitchenStoryWeb)
    WebView mKitchenStoryWeb;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_kitchen_story_web;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("厨房故事");
        // The page address comes only from the extra set by whoever started this activity.
        String url = getIntent().getStringExtra("url");
        WebSettings settings = mKitchenStoryWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        //加载webView
        mKitchenStoryWeb.loadUrl(url);
        // The client is set after loadUrl; this still covers links tapped later, since those are
        // what reach shouldOverrideUrlLoading.
        mKitchenStoryWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回true表示应用程序消耗该事件。如果返回false表示该事件应该由当前的WebView处理；默认返回false.
                view.loadUrl(url);

                // Because the URL was already loaded into this view, returning true stops it being
                // handled a second time.
                return true;
            }
        });
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        // Closes the activity without changing the WebView's own history.
        finish();
    }
}

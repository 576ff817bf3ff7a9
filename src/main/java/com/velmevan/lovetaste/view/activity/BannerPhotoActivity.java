/*
 * Shows a web page whose address arrives in the launching intent's "h5Url" extra, with a progress
 * bar that follows loading. onInitialization reads the extra and acts only when it is non-empty.
 * It then attaches a progress callback, loads the address and keeps later link clicks inside the
 * same WebView. The back arrow closes the screen.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.base.BaseActivity;

public class BannerPhotoActivity extends BaseActivity {


    @Bind(R.id.image_goback)
    ImageView imageGoback;
    @Bind(R.id.title_name)
    ColorTextView titleName;
    @Bind(R.id.title)
    ColorRelativeLayout title;
    @Bind(R.id.banner_myProgressBar)
    ProgressBar bannerMyProgressBar;
    @Bind(R.id.web_public_banner)
    WebView webPublicBanner;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_banner_photo;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // A missing extra gives null and an empty one gives an empty string; TextUtils.isEmpty
        // treats both as empty, so nothing is loaded and the page stays blank.
        String h5Url = getIntent().getStringExtra("h5Url");

        if(!TextUtils.isEmpty(h5Url)){
            if (webPublicBanner != null) {
                webPublicBanner.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (bannerMyProgressBar != null) {

                            // Progress runs from 0 to 100. At 40 the bar is shown if it was
                            // INVISIBLE and set to 40; at 100 it is hidden. A bar set to GONE is
                            // never made visible again here.
                            if (newProgress == 100) {
                                bannerMyProgressBar.setVisibility(View.INVISIBLE);
                            } else {
                                if (View.INVISIBLE == bannerMyProgressBar.getVisibility()) {
                                    bannerMyProgressBar.setVisibility(View.VISIBLE);
                                }
                                bannerMyProgressBar.setProgress(newProgress);
                            }
                            super.onProgressChanged(view, newProgress);
                        }
                    }
                });
            }
            webPublicBanner.loadUrl(h5Url);
            webPublicBanner.setWebViewClient(new WebViewClient() {
                // Loading the URL in this view and returning true keeps navigation inside the
                // WebView instead of handing the link to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }

    }

    @OnClick({R.id.image_goback, R.id.banner_myProgressBar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.banner_myProgressBar:
                break;
        }
    }
}

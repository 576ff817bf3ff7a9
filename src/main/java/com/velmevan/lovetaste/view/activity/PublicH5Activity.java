/*
 * Shows a web page in a WebView, with the title taken from the "h5Name" intent extra.
 * onInitialization reads the extras and turns on JavaScript and zoom, and onInitData2Remote then
 * uses them. With "tag" 0 the page URL is fetched from the server using "h5Id", and with any other
 * tag the "url" extra is loaded directly. Either path shows ll_errorbg on a too-short URL or a
 * load error. The back key and the back image move through the WebView's history, except for one
 * fixed title, which closes the screen at once.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PublicH5Activity extends BaseActivity {

    @Bind(R.id.image_goback)
    ImageView imageGoback;
    @Bind(R.id.title_name)
    ColorTextView titleName;
    @Bind(R.id.title)
    ColorRelativeLayout title;
    @Bind(R.id.web_public)
    WebView webPublic;
    @Bind(R.id.myProgressBar)
    ProgressBar mMyProgressBar;
    @Bind(R.id.ll_public_h5_errorbg)
    LinearLayout ll_errorbg;
    private String h5Name;
    private int h5Id;
    private String url;
    private int tag;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_public_h5;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        h5Name = getIntent().getStringExtra("h5Name");
        // A missing extra gives -1, which is then sent as the request's "type".
        h5Id = getIntent().getIntExtra("h5Id", -1);
        url = getIntent().getStringExtra("url");
        // A missing extra gives 0, which selects the server lookup in onInitData2Remote.
        tag = getIntent().getIntExtra("tag", 0);
        //WebSettings
        WebSettings settings = webPublic.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);          //支持缩放
        settings.setBuiltInZoomControls(true);
        titleName.setText(h5Name);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        LogUtils.e("before request H5URL" + url);
        // Tag 0 fetches the URL from the server, and any other value loads the url extra as given.
        if (tag == 0) {
            getH5PageUrl();
        } else {
            // A null URL or one shorter than 10 characters shows the error layer, but loadUrl is
            // still called with it.
            if (url==null||url.length()<10){
                ll_errorbg.setVisibility(View.VISIBLE);
            }
            webPublic.loadUrl(url);
            // The client is attached after loadUrl. Loading each clicked link in the same view and
            // returning true keeps navigation inside this WebView.
            webPublic.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request,
                                            WebResourceError error) {
                    // This overload takes a WebResourceRequest, and any failed request it reports
                    // shows the error layer. The layer is never hidden again here.
                    ll_errorbg.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * Posts {"type": h5Id} as JSON with the stored token. The server's data string is taken as the
     * page URL.
     */
    private void getH5PageUrl() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", h5Id);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().getH5Page(PreferenceUtils.getString(this, "token"), body)
                .enqueue(new retrofit2.Callback<H5PageBean>() {
                    @Override
                    public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {
                        // Only a body with code 100000 continues. Any other code leaves the screen
                        // as it is, with no error layer.
                        if (response != null && response.body() != null && response.body().getCode() == 100000) {
                            String h5Url = response.body().getData();
                            LogUtils.e(h5Url);
                            if (!TextUtils.isEmpty(h5Url)) {
                                // The response can arrive after unbind has nulled the views, hence
                                // the check.
                                if (webPublic != null) {
                                    webPublic.setWebChromeClient(new WebChromeClient() {

                                        @Override
                                        public void onProgressChanged(WebView view, int newProgress) {
                                            if (mMyProgressBar != null) {
                                                // At 100 the bar is hidden. For any lower value it
                                                // is made visible again if hidden and set to that
                                                // value, so a reload starting at 10 shows the bar at
                                                // 10.
                                                if (newProgress == 100) {
                                                    mMyProgressBar.setVisibility(View.INVISIBLE);
                                                } else {
                                                    if (View.INVISIBLE == mMyProgressBar.getVisibility()) {
                                                        mMyProgressBar.setVisibility(View.VISIBLE);
                                                    }
                                                    mMyProgressBar.setProgress(newProgress);
                                                }
                                                // The superclass method is called only when the
                                                // progress bar still exists.
                                                super.onProgressChanged(view, newProgress);
                                            }
                                        }

                                    });
                                }
                                LogUtils.e("after request H5URL" + h5Url);
                                // isEmpty has already excluded null and "", so only URLs of 1 to 9
                                // characters reach the error layer here, and they are still
                                // loaded.
                                if (h5Url==null||h5Url.length()<10){
                                    ll_errorbg.setVisibility(View.VISIBLE);
                                }
                                webPublic.loadUrl(h5Url);
                                webPublic.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(url);
                                        return true;
                                    }

                                    @Override
                                    public void onReceivedError(WebView view, WebResourceRequest request,
                                                                WebResourceError error) {
                                        ll_errorbg.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<H5PageBean> call, Throwable t) {
                        // Only a transport failure shows the error layer on this path.
                        ll_errorbg.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean back = false;
        // Back is consumed only when the WebView has history. Otherwise the default handling runs,
        // which usually closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webPublic.canGoBack()) {
            // For this fixed title, back closes the screen instead of stepping back through the
            // page history.
            if (h5Name.equals("厨房实时监控")) {
                finish();
            } else {
                webPublic.goBack();
            }
            back = true;
        } else {
            back = super.onKeyDown(keyCode, event);
        }
        return back;
    }


    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        // Same fixed-title rule as onKeyDown. Other pages step back through their history and
        // close only when there is none left.
        if (h5Name.equals("厨房实时监控")) {
            finish();
        } else {
            if (webPublic.canGoBack()) {
                webPublic.goBack();
            } else {
                finish();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the superclass setup.
        ButterKnife.bind(this);
    }
}

/*
 * Shows a web page whose address is fetched from the server rather than passed in.
 * onInitialization sets the title and turns on JavaScript. onInitData2Remote asks the server for
 * the page address with type 9 and the stored login token. When the reply succeeds with a
 * non-empty address, the callback links a progress bar to page loading, loads the address and
 * keeps later navigation inside the WebView.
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

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 成为厨师的 h5页面
 */

public class BecomeCookActivity extends BaseActivity {


    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.myProgressBar)
    ProgressBar mMyProgressBar;
    @Bind(R.id.web_public)
    WebView mWebPublic;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_become_cook;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {

        mTitleName.setText(R.string.become_cook);
        // JavaScript is switched on before any page is loaded, so the fetched page can run its
        // scripts from its first load.
        mWebPublic.getSettings().setJavaScriptEnabled(true);

    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();

        getH5PageUrl(9);
    }

    /**
     * Posts a JSON body such as {"type":9} together with the token stored in preferences under
     * "token". The reply arrives later through the callback below.
     */
    private void getH5PageUrl(int h5Id) {

        Gson gson = new Gson();

        Map<String, Object> params = new HashMap<>();

        params.put("type", h5Id);

        String jsonParams = gson.toJson(params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonParams);

        ApiInterface.ApiFactory.createApi().getH5Page(PreferenceUtils.getString(this, "token"), body)
                .enqueue(new Callback<H5PageBean>() {
                    @Override
                    public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {

                        // A page loads only when the body is non-null, its code equals 100000 and
                        // its data is a non-empty string. Any other reply, and any network
                        // failure, leaves the WebView empty. On Android, Retrofit delivers this
                        // callback on the main thread, so the views can be changed directly.
                        if (response != null && response.body() != null && response.body().getCode() == 100000) {

                            String h5Url = response.body().getData();

                            if (!TextUtils.isEmpty(h5Url)) {
                                mWebPublic.setWebChromeClient(new WebChromeClient() {
                                    @Override
                                    public void onProgressChanged(WebView view, int newProgress) {
                                        // At 40 the bar is made visible if it was INVISIBLE and
                                        // set to 40; at 100 it is hidden.
                                        if (newProgress == 100) {
                                            mMyProgressBar.setVisibility(View.INVISIBLE);
                                        } else {
                                            if (View.INVISIBLE == mMyProgressBar.getVisibility()) {
                                                mMyProgressBar.setVisibility(View.VISIBLE);
                                            }
                                            mMyProgressBar.setProgress(newProgress);
                                        }
                                        super.onProgressChanged(view, newProgress);
                                    }
                                });
                                mWebPublic.loadUrl(h5Url);
                                mWebPublic.setWebViewClient(new WebViewClient() {
                                    // Returning true after loading the URL keeps link clicks
                                    // inside this WebView.
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        view.loadUrl(url);
                                        return true;
                                    }
                                });
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<H5PageBean> call, Throwable t) {

                    }
                });

    }


}

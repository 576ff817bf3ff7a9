/*
 * Shows a screen titled with the request_friends string, holding a WebView and a back image that
 * closes the activity. The class itself never loads a page into the WebView.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class RequestFriendsActivity extends BaseActivity {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.requestFriends)
    WebView mRequestFriends;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_request_friends;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.request_friends);
    }

    /**
     * Called through the binder's debounced click listener.
     */
    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }
}

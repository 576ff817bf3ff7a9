/*
 * Shows a user agreement page: it sets a fixed title, asks the presenter for the agreement using
 * the token kept in preferences, and renders the returned HTML in a WebView. The overrides supply
 * the layout and the contract class to the base activity, and the view callbacks either render the
 * result or show the failure message as a toast.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.UserRuleBean;
import com.velmevan.lovetaste.presenter.UserRuleContract;
import com.velmevan.lovetaste.presenter.UserRuleImpl;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class UserRuleActivity extends BaseActivity implements UserRuleContract.UserRuleView {
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.userRule)
    WebView mUserRule;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_user_rule;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText("用户协议");

    }

    //向服务器请求用户协议
    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        ((UserRuleImpl) mPresenter).onUserRule(PreferenceUtils.getString(this, "token"));

    }

    @Override
    protected Class getLogicClazz() {
        return UserRuleContract.class;
    }

    /**
     * Finishing the activity takes the user back to whatever screen opened it.
     */
    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        UserRuleActivity.this.finish();
    }

    @Override
    public void onResponse(UserRuleBean response) {
        // Only code 100000 renders content; any other code leaves the page blank without a
        // message, and a null base URL means relative links in the HTML resolve against no page
        // address.
        if (response.getCode() == 100000) mUserRule.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
    }

    @Override
    public void onFailure(String msg) {
        // The presenter's message is shown as is, with no text added.
        ToastUtils.showToast(this, msg);
    }
}

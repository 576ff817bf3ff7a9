/*
 * Binds the password-login screen's views to the fields of a PasswordLoginActivity and routes
 * their clicks to its onViewClicked method. bind must run after the activity's layout is inflated,
 * because every lookup is required and fails if the id is absent. unbind clears the same nine
 * fields afterwards. Seven of the nine views get a click listener. The phone and password inputs
 * are only stored.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.view.widget.ClearEditText;

/**
 * T is bounded by PasswordLoginActivity so the binder can write the activity's package-private
 * view fields directly from the same package.
 */
public class PasswordLoginActivity$$ViewBinder<T extends PasswordLoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the same pattern for each view: find it by id in source, cast it to the field's type,
     * then attach a listener if the field also feeds onViewClicked.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A single local is reused for each lookup, so each listener must be attached right after
        // its own findRequiredView, before view is reassigned.
        View view;
        // The description string is only used in the error that findRequiredView raises when the
        // id is missing, which makes a layout without iv_goback fail at bind time.
        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
        // castView checks the found view against ImageView, so a layout that uses another widget
        // type for this id fails here and not at first use.
        target.mIvGoback = (ImageView) finder.castView(view, com.velmevan.lovetaste.R.id.iv_goback, "field 'mIvGoback'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
        // being handled, so a fast double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, and onViewClicked tells the buttons apart
                // by its id.
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = (ImageView) finder.castView(view, com.velmevan.lovetaste.R.id.iv_close, "field 'mIvClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The phone field is bound without a listener; its input is watched by a text watcher the
        // activity installs itself.
        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.et_input_phone, "field 'mEtInputPhone'");
        target.mEtInputPhone = (ClearEditText) finder.castView(view, com.velmevan.lovetaste.R.id.et_input_phone, "field 'mEtInputPhone'");

        // The password field is typed as a plain EditText, so the cast accepts any EditText
        // subclass in the layout.
        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.et_input_pwd, "field 'mEtInputPwd'");
        target.mEtInputPwd = (EditText) finder.castView(view, com.velmevan.lovetaste.R.id.et_input_pwd, "field 'mEtInputPwd'");

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.iv_open_eye, "field 'mIvOpenEye' and method 'onViewClicked'");
        target.mIvOpenEye = (ImageView) finder.castView(view, com.velmevan.lovetaste.R.id.iv_open_eye, "field 'mIvOpenEye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
        target.mTvForgetPwd = (TextView) finder.castView(view, com.velmevan.lovetaste.R.id.tv_forget_pwd, "field 'mTvForgetPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = (TextView) finder.castView(view, com.velmevan.lovetaste.R.id.tv_login, "field 'mTvLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.tv_user_rules, "field 'mTvUserRules' and method 'onViewClicked'");
        target.mTvUserRules = (TextView) finder.castView(view, com.velmevan.lovetaste.R.id.tv_user_rules, "field 'mTvUserRules'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.tv_switch, "field 'mTvSwitch' and method 'onViewClicked'");
        target.mTvSwitch = (TextView) finder.castView(view, com.velmevan.lovetaste.R.id.tv_switch, "field 'mTvSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Nulls every field set in bind so the activity no longer references the views once they are
     * released; any later access to them throws.
     */
    @Override
    public void unbind(T target) {
        target.mIvGoback = null;
        target.mIvClose = null;
        target.mEtInputPhone = null;
        target.mEtInputPwd = null;
        target.mIvOpenEye = null;
        target.mTvForgetPwd = null;
        target.mTvLogin = null;
        target.mTvUserRules = null;
        target.mTvSwitch = null;
    }
}

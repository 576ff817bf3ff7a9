// Stands in for the meikoz core MVP library's BaseActivity: content view, ButterKnife binding,
// the presenter named by getLogicClazz(), then the two init hooks.
package com.meikoz.core.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    protected BasePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        mPresenter = BasePresenter.create(getLogicClazz(), this);
        onInitialization(savedInstanceState);
        onInitData2Remote();
    }

    protected abstract int getLayoutResource();

    protected abstract void onInitialization(Bundle savedInstanceState);

    /** Runs once per creation, after onInitialization. */
    protected void onInitData2Remote() {
    }

    /** A contract annotated with {@code @Implement}, or null for no presenter. */
    protected Class getLogicClazz() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}

// Stands in for the meikoz core MVP library's BaseFragment (support Fragment): inflates and binds
// its layout, runs onInitView then onInitData2Remote, and keeps a presenter from getLogicClazz().
package com.meikoz.core.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * The presenter is made in onCreate, before any view exists. ButterKnife unbinds in onDestroyView,
 * but the presenter detaches only in onDestroy, so it outlives any recreated views.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected BasePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = BasePresenter.create(getLogicClazz(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState);
        onInitData2Remote();
    }

    protected abstract int getLayoutResource();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected void onInitData2Remote() {
    }

    protected Class getLogicClazz() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}

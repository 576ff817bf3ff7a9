// Stands in for the meikoz core MVP library's BasePresenter: holds the view while it is attached.
package com.meikoz.core.base;

import com.meikoz.core.model.annotation.Implement;

public abstract class BasePresenter<V extends BaseView> {
    private V mView;

    /**
     * The presenter that {@code @Implement} on the contract names (or the class itself), with the
     * host attached as its view when the host is one; null without a contract.
     */
    static BasePresenter create(Class clazz, Object host) {
        if (clazz == null) {
            return null;
        }
        Implement implement = (Implement) clazz.getAnnotation(Implement.class);
        try {
            BasePresenter presenter = (BasePresenter) (implement != null ? implement.value() : clazz).newInstance();
            if (host instanceof BaseView) {
                presenter.attachView((BaseView) host);
            }
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewBind() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }
}

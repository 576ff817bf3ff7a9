/*
 * Gives empty bodies for the two TextWatcher callbacks that callers don't use, so a subclass
 * writes only afterTextChanged.
 */
package com.velmevan.lovetaste.presenter;

import android.text.TextWatcher;

/**
 * A TextWatcher whose users override afterTextChanged alone.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

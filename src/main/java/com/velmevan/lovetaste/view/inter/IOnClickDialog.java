/*
 * Single-method callback contract whose implementer is handed a Dialog instance.
 */
package com.velmevan.lovetaste.view.inter;

import android.app.Dialog;

public interface IOnClickDialog {
    public abstract void OnClick(Dialog dialog);
}

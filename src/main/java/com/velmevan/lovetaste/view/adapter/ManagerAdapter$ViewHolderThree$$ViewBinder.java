/*
 * Binds the single banner field of a ManagerAdapter.ViewHolderThree by id and clears it in unbind.
 * The holder's constructor uses that field right after this binding.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerAdapter$ViewHolderThree$$ViewBinder<T extends ManagerAdapter.ViewHolderThree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manager_banner, "field 'mManagerBanner'");
    target.mManagerBanner = finder.castView(view, R.id.manager_banner, "field 'mManagerBanner'");
  }

  @Override public void unbind(T target) {
    target.mManagerBanner = null;
  }
}

package com.meikoz.core.base;

import butterknife.ButterKnife;

// Hand-written binder, as the app's are: records when the base activity binds and unbinds.
public class BaseActivityTest$Probe$$ViewBinder<T extends BaseActivityTest.Probe> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.steps.add("bind");
  }

  @Override public void unbind(T target) {
    target.steps.add("unbind");
  }
}

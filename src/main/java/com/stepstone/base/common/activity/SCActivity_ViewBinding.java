package com.stepstone.base.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

/**
 * ButterKnife binding of SCActivity: the base activity binds no views itself, so this only holds
 * the target for the subclasses' bindings and clears it on unbind.
 */
public class SCActivity_ViewBinding implements Unbinder {
  private SCActivity target;

  public SCActivity_ViewBinding(SCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCActivity_ViewBinding(SCActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}

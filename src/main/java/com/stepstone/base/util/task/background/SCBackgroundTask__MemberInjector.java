/*
 * Sets the RxTransformers field on an SCBackgroundTask from the given Toothpick scope; execute()
 * uses it later.
 */
package com.stepstone.base.util.task.background;

import app.rx.RxTransformers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBackgroundTask__MemberInjector implements MemberInjector<SCBackgroundTask> {
  @Override
  public void inject(SCBackgroundTask target, Scope scope) {
    target.uiSchedulersTransformer = scope.getInstance(RxTransformers.class);
  }
}

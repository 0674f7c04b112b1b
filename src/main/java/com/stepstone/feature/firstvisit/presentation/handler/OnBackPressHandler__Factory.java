/*
 * Builds an OnBackPressHandler for Toothpick. It takes an SCActivity and an SCToastUtil from the
 * FragmentScope-bound scope and passes them to the handler's constructor.
 */
package com.stepstone.feature.firstvisit.presentation.handler;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.message.SCToastUtil;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class OnBackPressHandler__Factory implements Factory<OnBackPressHandler> {
  @Override public OnBackPressHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity appCompatActivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    SCToastUtil scToastUtil = targetScope.getInstance(com.stepstone.base.util.message.SCToastUtil.class);
    return new OnBackPressHandler(appCompatActivity, scToastUtil);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolution moves to the FragmentScope-bound scope in the caller's chain. Both dependencies
    // then come from that scope, not from whichever child scope made the request.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // True tells Toothpick that the type is tied to a scope annotation, which matches the redirect
    // above.
    return true;
  }
}

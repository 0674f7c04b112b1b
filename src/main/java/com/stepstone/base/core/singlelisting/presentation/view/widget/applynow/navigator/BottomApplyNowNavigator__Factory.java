/*
 * Provides BottomApplyNowNavigator instances by resolving a LoginNavigator, an
 * ApplyNowIntentFactory and FeatureFlags from the requesting scope. They are passed to the
 * constructor in that order. No singleton or scope flag is set, so each injection point receives
 * its own navigator.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator;

import app.contract.FeatureFlags;

import app.intents.ApplyNowIntentFactory;
import app.intents.LoginNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomApplyNowNavigator__Factory implements Factory<BottomApplyNowNavigator> {
  @Override
  public BottomApplyNowNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginNavigator login2Navigator = targetScope.getInstance(LoginNavigator.class);
    ApplyNowIntentFactory navigator2 = targetScope.getInstance(ApplyNowIntentFactory.class);
    FeatureFlags featureFlag = targetScope.getInstance(FeatureFlags.class);
    // Argument order mirrors the constructor: login navigator first, intent factory second, flags
    // last.
    return new BottomApplyNowNavigator(login2Navigator, navigator2, featureFlag);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

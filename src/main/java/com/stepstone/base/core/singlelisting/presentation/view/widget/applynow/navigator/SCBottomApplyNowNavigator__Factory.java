/*
 * Creates an SCBottomApplyNowNavigator for Toothpick from a LoginNavigator and an
 * ApplyNowIntentFactory resolved in the requesting scope. All flags are false and the scope is
 * passed through, so every request gets a new navigator; SCApplyNowComponentViewModel__Factory
 * obtains its navigator this way.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator;

import app.intents.ApplyNowIntentFactory;
import app.intents.LoginNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomApplyNowNavigator__Factory implements Factory<SCBottomApplyNowNavigator> {
  @Override public SCBottomApplyNowNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups run in parameter order, and a failing lookup stops construction.
    SCBottomApplyNowNavigator scBottomApplyNowNavigator = new SCBottomApplyNowNavigator(targetScope.getInstance(LoginNavigator.class),targetScope.getInstance(ApplyNowIntentFactory.class));
    return scBottomApplyNowNavigator;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

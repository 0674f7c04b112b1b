/*
 * Builds a CvVerificationNavigator for Toothpick from an SCActivity and an AutoSuggestNavigator.
 * Both are taken from the parent scope bound to ActivityScope rather than from the scope that made
 * the request. createInstance resolves that target scope through getTargetScope before any lookup,
 * so the navigator's dependencies come from the activity-level scope. Each call constructs a new
 * navigator.
 */
package com.stepstone.feature.login.cvverification;

import com.stepstone.base.common.activity.SCActivity;
import app.intents.AutoSuggestNavigator;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CvVerificationNavigator__Factory implements Factory<CvVerificationNavigator> {
  @Override
  public CvVerificationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CvVerificationNavigator(
        targetScope.getInstance(SCActivity.class)
        , targetScope.getInstance(AutoSuggestNavigator.class)
        );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning true marks the class as tied to a scope annotation, which is why getTargetScope
    // climbs to the ActivityScope parent instead of returning the caller's scope.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }
}

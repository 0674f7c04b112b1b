/*
 * Creates SCGoodCoSplashActivity for Toothpick. It builds the activity with its no-argument
 * constructor, then runs the splash member injector in the target scope, so its six dependencies
 * are set on return. Every flag method returns false.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoSplashActivity__Factory implements Factory<SCGoodCoSplashActivity> {
  private MemberInjector<SCGoodCoSplashActivity> memberInjector = new com.stepstone.feature.goodco.presentation.view.SCGoodCoSplashActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCGoodCoSplashActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoSplashActivity activity = new SCGoodCoSplashActivity();
    // The injector is applied before the activity is handed back.
    memberInjector.inject(activity, targetScope);
    return activity;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

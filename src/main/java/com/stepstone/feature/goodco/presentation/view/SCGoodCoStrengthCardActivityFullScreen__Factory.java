/*
 * Creates SCGoodCoStrengthCardActivityFullScreen for Toothpick. It makes the activity with its
 * no-argument constructor and then runs its member injector in the target scope. That injector
 * chains through the base strength-card injector, so the presenter, navigator and text provider
 * are all set before return. Every flag method returns false.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardActivityFullScreen__Factory implements Factory<SCGoodCoStrengthCardActivityFullScreen> {
  private MemberInjector<SCGoodCoStrengthCardActivityFullScreen> memberInjector = new com.stepstone.feature.goodco.presentation.view.SCGoodCoStrengthCardActivityFullScreen__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCGoodCoStrengthCardActivityFullScreen createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoStrengthCardActivityFullScreen activity = new SCGoodCoStrengthCardActivityFullScreen();
    // Injection precedes the return, so the instance is never handed out half-filled.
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

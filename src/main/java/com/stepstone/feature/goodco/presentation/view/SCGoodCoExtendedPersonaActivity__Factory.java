/*
 * Creates SCGoodCoExtendedPersonaActivity objects for Toothpick. It builds the activity with its
 * no-argument constructor and then runs the matching member injector, so the returned instance
 * already has its presenter and navigator. Every annotation flag returns false, so no scoping or
 * caching is declared here.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoExtendedPersonaActivity__Factory implements Factory<SCGoodCoExtendedPersonaActivity> {
  /**
   * A single injector instance is held per factory and reused for each created activity.
   */
  private MemberInjector<SCGoodCoExtendedPersonaActivity> memberInjector = new com.stepstone.feature.goodco.presentation.view.SCGoodCoExtendedPersonaActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCGoodCoExtendedPersonaActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoExtendedPersonaActivity activity = new SCGoodCoExtendedPersonaActivity();
    // Injection runs right after construction and before the instance is returned, so callers
    // never see it with unset fields.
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

/*
 * Creates SCJobSearchActivity for Toothpick with the no-argument constructor and then fills its
 * injected fields through SCJobSearchActivity__MemberInjector from the requesting scope. All
 * annotation queries return false, so nothing is cached.
 */
package com.stepstone.base.screen.search.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchActivity__Factory implements Factory<SCJobSearchActivity> {
  private MemberInjector<SCJobSearchActivity> memberInjector =
      new SCJobSearchActivity__MemberInjector();

  @Override
  public SCJobSearchActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobSearchActivity scJobSearchActivity = new SCJobSearchActivity();
    // Injection runs right after construction and before the activity is returned, so callers
    // never see unset injected fields.
    memberInjector.inject(scJobSearchActivity, targetScope);
    return scJobSearchActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}

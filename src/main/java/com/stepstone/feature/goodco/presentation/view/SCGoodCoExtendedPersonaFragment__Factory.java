/*
 * Creates SCGoodCoExtendedPersonaFragment instances for Toothpick. It makes the fragment with its
 * no-argument constructor, then runs SCGoodCoExtendedPersonaFragment__MemberInjector on it in the
 * target scope. The result has its loader, navigator, presenter and text provider set. All flag
 * methods return false.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoExtendedPersonaFragment__Factory implements Factory<SCGoodCoExtendedPersonaFragment> {
  private MemberInjector<SCGoodCoExtendedPersonaFragment> memberInjector = new com.stepstone.feature.goodco.presentation.view.SCGoodCoExtendedPersonaFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCGoodCoExtendedPersonaFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoExtendedPersonaFragment fragment = new SCGoodCoExtendedPersonaFragment();
    // The fragment is injected before it is returned, so its dependencies are set before any
    // lifecycle callback can run.
    memberInjector.inject(fragment, targetScope);
    return fragment;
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

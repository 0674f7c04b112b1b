/*
 * Creates SCGoodCoStrengthCardFragment for Toothpick. It instantiates the fragment with its
 * no-argument constructor and runs SCGoodCoStrengthCardFragment__MemberInjector on it in the
 * target scope, so the bitmap loader is set on return. Every annotation flag returns false, so no
 * scoping is declared.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardFragment__Factory implements Factory<SCGoodCoStrengthCardFragment> {
  private MemberInjector<SCGoodCoStrengthCardFragment> memberInjector = new com.stepstone.feature.goodco.presentation.view.SCGoodCoStrengthCardFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCGoodCoStrengthCardFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoStrengthCardFragment fragment = new SCGoodCoStrengthCardFragment();
    // Injection must happen here because the fragment is built with no constructor arguments.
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

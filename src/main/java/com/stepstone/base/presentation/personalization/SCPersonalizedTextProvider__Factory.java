/*
 * Builds an unscoped SCPersonalizedTextProvider and hands it the SCTextWithUserNameProvider that
 * the requesting scope supplies. Each request yields a new instance.
 */
package com.stepstone.base.presentation.personalization;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersonalizedTextProvider__Factory implements Factory<SCPersonalizedTextProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPersonalizedTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // That provider has its own unscoped factory, so this call builds a fresh one too, as long as
    // no module binds it differently.
    com.stepstone.base.presentation.personalization.SCTextWithUserNameProvider param1 = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCTextWithUserNameProvider.class);
    SCPersonalizedTextProvider target = new SCPersonalizedTextProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope keeps these lookups inside that scope's chain.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

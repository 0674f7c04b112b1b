/*
 * Builds SuggestedLoginEntryPointFactory for Toothpick through its no-argument constructor, so no
 * dependency is read from the scope. The target scope is the caller's own and all annotation flags
 * are false, so the factory is unscoped and each request returns a new instance rather than a
 * shared one.
 */
package com.stepstone.feature.discover.presentation.view.loginwall;

import toothpick.Factory;
import toothpick.Scope;

public final class SuggestedLoginEntryPointFactory__Factory implements Factory<SuggestedLoginEntryPointFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SuggestedLoginEntryPointFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SuggestedLoginEntryPointFactory target = new SuggestedLoginEntryPointFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

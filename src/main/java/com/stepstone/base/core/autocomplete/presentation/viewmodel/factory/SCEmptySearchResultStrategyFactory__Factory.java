/*
 * Creates the empty search result strategy factory with no dependencies. The scope, singleton and
 * releasable flags are all false, so Toothpick hands out a fresh instance every time it is asked.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEmptySearchResultStrategyFactory__Factory implements Factory<SCEmptySearchResultStrategyFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCEmptySearchResultStrategyFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The target scope is computed, but the no-argument constructor takes nothing from it.
    SCEmptySearchResultStrategyFactory target = new SCEmptySearchResultStrategyFactory();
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

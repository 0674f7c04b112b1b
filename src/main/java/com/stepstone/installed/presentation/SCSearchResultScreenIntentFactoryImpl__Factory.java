/*
 * Supplies SCSearchResultScreenIntentFactoryImpl to Toothpick, constructing it with a
 * SetSearchSourceUseCase resolved from the root scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSearchResultScreenIntentFactoryImpl__Factory implements Factory<SCSearchResultScreenIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSearchResultScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The use case is fetched from the root scope, never from the caller's, so a
    // SetSearchSourceUseCase bound only in a child scope is ignored here.
    com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    return new SCSearchResultScreenIntentFactoryImpl(setSearchSourceUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Scope and singleton flags are both true, so a single instance lives in the root scope, and the
   * use case it captured at creation is reused by every caller.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

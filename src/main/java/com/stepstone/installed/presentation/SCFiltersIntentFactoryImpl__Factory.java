/*
 * Supplies SCFiltersIntentFactoryImpl to Toothpick, building a new one around the Application
 * found from the requesting scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCFiltersIntentFactoryImpl__Factory implements Factory<SCFiltersIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFiltersIntentFactoryImpl createInstance(Scope scope) {
    // The target scope is the caller's own scope, so Application is resolved there first and then
    // up its parent chain.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCFiltersIntentFactoryImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  /**
   * With every flag false the result is not cached, so two injections of
   * SCFiltersIntentFactoryImpl get two distinct objects that wrap the same resolved Application.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

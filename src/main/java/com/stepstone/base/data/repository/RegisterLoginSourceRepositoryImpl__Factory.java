/*
 * Toothpick factory that builds RegisterLoginSourceRepositoryImpl over a
 * RegisterLoginSourceProvider and keeps it as a singleton of the root scope. The first request
 * creates it, and later ones get the same instance.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class RegisterLoginSourceRepositoryImpl__Factory implements Factory<RegisterLoginSourceRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RegisterLoginSourceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The provider is resolved from the root scope returned by getTargetScope, so a provider bound
    // only in a child scope is not picked up.
    com.stepstone.base.util.analytics.RegisterLoginSourceProvider param1 = targetScope.getInstance(com.stepstone.base.util.analytics.RegisterLoginSourceProvider.class);
    RegisterLoginSourceRepositoryImpl target = new RegisterLoginSourceRepositoryImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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

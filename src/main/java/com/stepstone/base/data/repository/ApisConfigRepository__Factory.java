/*
 * Toothpick factory that builds ApisConfigRepository from a BuildConfigAccessor and keeps it as a
 * root-scope singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApisConfigRepository__Factory implements Factory<ApisConfigRepository> {
  @Override
  public ApisConfigRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // BuildConfigAccessor is a root-scope singleton through its own factory, so this repository
    // always receives the one shared accessor from the root scope.
    return new ApisConfigRepository(targetScope.getInstance(com.stepstone.base.data.repository.BuildConfigAccessor.class));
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

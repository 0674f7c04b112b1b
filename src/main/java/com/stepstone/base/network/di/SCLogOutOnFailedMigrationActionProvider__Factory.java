/*
 * Toothpick factory that builds SCLogOutOnFailedMigrationActionProvider by fetching an
 * SCLogOutUseCase from the requesting scope and passing it to the constructor. The class reports
 * no scope or singleton annotation, so the provider is resolved in whichever scope asks for it and
 * is not cached there.
 */
package com.stepstone.base.network.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogOutOnFailedMigrationActionProvider__Factory implements Factory<SCLogOutOnFailedMigrationActionProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLogOutOnFailedMigrationActionProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCLogOutUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    SCLogOutOnFailedMigrationActionProvider target = new SCLogOutOnFailedMigrationActionProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the caller's scope means the use case comes from that scope or its parents, so
    // bindings made in a child scope are visible.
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

/*
 * Makes the SCSmartLockCredentialMapper for Toothpick with its no-argument constructor and keeps
 * it as one singleton in the root scope.
 */
package com.stepstone.base.core.assistedlogin.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockCredentialMapper__Factory implements Factory<SCSmartLockCredentialMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSmartLockCredentialMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No scope lookups are needed, because the constructor takes no arguments.
    SCSmartLockCredentialMapper target = new SCSmartLockCredentialMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope, so SCSmartLockRepositoryImpl__Factory, which asks for this mapper from the root
    // scope, gets the same instance.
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

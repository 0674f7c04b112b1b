/*
 * Builds the SCSmartLockRepositoryImpl from four scope lookups, the Application,
 * SCGoogleApiFactory, the credential mapper and ConfigRepository, and keeps one instance in the
 * root scope.
 */
package com.stepstone.base.core.assistedlogin.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockRepositoryImpl__Factory implements Factory<SCSmartLockRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSmartLockRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups go through targetScope, which is the root scope here, so each dependency must be
    // resolvable there; a binding made only in a child scope is not seen.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.googleplay.SCGoogleApiFactory param2 = targetScope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiFactory.class);
    com.stepstone.base.core.assistedlogin.data.mapper.SCSmartLockCredentialMapper param3 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.data.mapper.SCSmartLockCredentialMapper.class);
    app.data.repository.ConfigRepository param4 = targetScope.getInstance(app.data.repository.ConfigRepository.class);
    SCSmartLockRepositoryImpl target = new SCSmartLockRepositoryImpl(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope keeps the singleton for the whole scope tree instead of tying it to the scope
    // that first asked for it.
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

/*
 * Creates the single TjgOneClickApplyRepositoryImpl for Toothpick from the Android Application, an
 * auth header provider, the request factory and a request queue factory. The scope and singleton
 * flags are true and the target scope is the root, so one instance is built on the first request
 * and returned to every later caller.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class TjgOneClickApplyRepositoryImpl__Factory implements Factory<TjgOneClickApplyRepositoryImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public TjgOneClickApplyRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is taken from the root scope, so it must be bound there before this
    // repository is first requested.
    com.stepstone.base.data.repository.TjgOneClickApplyRepositoryImpl tjgOneClickApplyRepositoryImpl = new com.stepstone.base.data.repository.TjgOneClickApplyRepositoryImpl(targetScope.getInstance(android.app.Application.class)
    , targetScope.getInstance(com.stepstone.base.util.AuthHeaderProvider.class)
    , targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class)
    , targetScope.getInstance(com.stepstone.base.util.volley.SCRequestQueueFactory.class)
    );
    return tjgOneClickApplyRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

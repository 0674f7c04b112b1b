/*
 * Creates SCApplicationSynchronisationProxyImpl instances for Toothpick, passing in the
 * ApplicationSyncCallback found in the calling scope. Every annotation flag is false and the
 * caller's scope is the target, so nothing is cached and each injection point receives a new
 * proxy.
 */
package com.stepstone.base.data.repository.applications;

import toothpick.Factory;
import toothpick.Scope;

import app.applications.sync.ApplicationSyncCallback;

public final class SCApplicationSynchronisationProxyImpl__Factory implements Factory<SCApplicationSynchronisationProxyImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCApplicationSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The callback comes from the requesting scope, so two scopes with different callback bindings
    // yield proxies wired to different callbacks.
    com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl scApplicationSynchronisationProxyImpl = new com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl(targetScope.getInstance(ApplicationSyncCallback.class)
    );
    return scApplicationSynchronisationProxyImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Creates SCUserDataSynchronisationProxyImpl instances for Toothpick. It pulls a user repository,
 * a user mapper, an attachment synchronisation proxy and feature flags from the calling scope and
 * passes them to the constructor in that order. Every annotation flag is false and the target
 * scope is the caller's, so each injection gets its own new proxy.
 */
package com.stepstone.base.data.repository;

import app.data.repository.AttachmentSynchronisationProxy;
import app.data.repository.UserRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserDataSynchronisationProxyImpl__Factory implements Factory<SCUserDataSynchronisationProxyImpl> {
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public SCUserDataSynchronisationProxyImpl createInstance(Scope scope) {
    // Each getInstance call below may itself build a new object when that dependency is also
    // unscoped, so one proxy request can create several objects.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl scUserDataSynchronisationProxyImpl = new com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl(targetScope.getInstance(UserRepository.class)
    , targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class)
    , targetScope.getInstance(AttachmentSynchronisationProxy.class)
    , targetScope.getInstance(FeatureFlags.class)
    );
    return scUserDataSynchronisationProxyImpl;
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

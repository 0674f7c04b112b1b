/*
 * Supplies one shared SCGoodCoRepositoryImpl that combines a connection checker, a network request
 * manager, a request factory and SCGoodCoMapper. Resolution moves to the root scope and the
 * singleton flag is true, so the first request builds the repository and Toothpick hands the same
 * instance to every later caller.
 */
package com.stepstone.feature.goodco.data.repository;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoRepositoryImpl__Factory implements Factory<com.stepstone.feature.goodco.data.repository.SCGoodCoRepositoryImpl> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    return registryScope.getRootScope();
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.goodco.data.repository.SCGoodCoRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups run against the root scope, so each dependency must be bound or creatable
    // there. A binding made only in a child scope is ignored.
    SCConnectionChecker scconnectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    SCNetworkRequestManager scnetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory screquestFactory = targetScope.getInstance(SCRequestFactory.class);
    com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper scgoodCoMapper = targetScope.getInstance(com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper.class);
    return new com.stepstone.feature.goodco.data.repository.SCGoodCoRepositoryImpl(scconnectionChecker, scnetworkRequestManager, screquestFactory, scgoodCoMapper);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}

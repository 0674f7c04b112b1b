/*
 * Toothpick factory that builds SCListingRemoteRepositoryImpl and keeps it as a singleton of the
 * root scope. Its four dependencies are a network request manager, a request factory, a connection
 * checker and a search-response mapper.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingRemoteRepositoryImpl__Factory implements Factory<SCListingRemoteRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingRemoteRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved from the root scope in constructor order, whatever scope made
    // the request.
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param3 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    // SCSearchResponseDataMapper is a root-scope singleton through its own factory, so this
    // repository shares that one mapper. That mapper in turn holds the shared OfferMapper.
    com.stepstone.base.data.mapper.SCSearchResponseDataMapper param4 = targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchResponseDataMapper.class);
    SCListingRemoteRepositoryImpl target = new SCListingRemoteRepositoryImpl(param1, param2, param3, param4);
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

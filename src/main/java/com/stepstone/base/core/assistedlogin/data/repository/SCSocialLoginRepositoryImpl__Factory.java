/*
 * Builds the SCSocialLoginRepositoryImpl from the request factory, the network request manager and
 * SCSocialUserValidationMapper, looks them up in the root scope and passes them in constructor
 * order.
 */
package com.stepstone.base.core.assistedlogin.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialLoginRepositoryImpl__Factory implements Factory<SCSocialLoginRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSocialLoginRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because targetScope is the root scope, these three types must be resolvable from it;
    // bindings made only in a child scope are ignored.
    com.stepstone.base.network.factory.SCRequestFactory param1 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.core.assistedlogin.domain.mapper.SCSocialUserValidationMapper param3 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.domain.mapper.SCSocialUserValidationMapper.class);
    SCSocialLoginRepositoryImpl target = new SCSocialLoginRepositoryImpl(param1, param2, param3);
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
    // Singleton, so the first repository built here is returned for every later request in the
    // tree.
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

/*
 * Toothpick factory that builds SCOAuthRepositoryImpl from a network request manager, a request
 * factory and an SCOAuthMapper, and keeps it as a root-scope singleton. Every later request gets
 * that single instance.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOAuthRepositoryImpl__Factory implements Factory<SCOAuthRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOAuthRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependencies are resolved from the root scope in constructor order.
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    // SCOAuthMapper is itself a root-scope singleton through its own factory, so this repository
    // receives the one shared mapper.
    com.stepstone.base.data.mapper.SCOAuthMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.SCOAuthMapper.class);
    SCOAuthRepositoryImpl target = new SCOAuthRepositoryImpl(param1, param2, param3);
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

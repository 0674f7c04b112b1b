/*
 * Supplies SearchRequestIssuer to Toothpick, built from a network request manager, a request
 * factory and a connection checker resolved in the requesting scope. Every annotation flag is
 * false, so Toothpick caches nothing and builds a new issuer per request.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchRequestIssuer__Factory implements Factory<SearchRequestIssuer> {
  @Override
  @SuppressWarnings("unchecked")
  public SearchRequestIssuer createInstance(Scope scope) {
    // Resolving from the caller's own scope lets each scope's bindings for the three network types
    // take effect.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param3 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    // Argument order matches the constructor: manager, factory, checker.
    SearchRequestIssuer target = new SearchRequestIssuer(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

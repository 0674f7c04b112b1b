/*
 * Toothpick factory that builds SCRefreshTokenExecutor from five dependencies resolved in the
 * requesting scope: the session util, the request factory, the URL builder, the request executor
 * and the Rx factory. It is unscoped and non-singleton, so each lookup creates a new refresh
 * executor.
 */
package com.stepstone.base.network.manager.oauth;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshTokenExecutor__Factory implements Factory<SCRefreshTokenExecutor> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRefreshTokenExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.util.SCUrlBuilder param3 = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    // SCRequestExecutor's factory targets the root scope as a singleton, so refresh calls go
    // through the same executor as other requests unless a scope overrides it.
    com.stepstone.base.network.manager.SCRequestExecutor param4 = targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments are passed positionally in constructor order; reordering the constructor's
    // parameters requires reordering these lookups.
    SCRefreshTokenExecutor target = new SCRefreshTokenExecutor(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used, so child-scope bindings of any of the five dependencies apply.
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

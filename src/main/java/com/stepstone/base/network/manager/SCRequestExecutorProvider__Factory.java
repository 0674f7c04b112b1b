/*
 * Toothpick factory that builds SCRequestExecutorProvider from a plain SCRequestExecutor and an
 * SCGraphQlRequestExecutor, both resolved in the requesting scope. It is unscoped and
 * non-singleton, so each lookup yields a new provider.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestExecutorProvider__Factory implements Factory<SCRequestExecutorProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRequestExecutorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCRequestExecutor is a root-scope singleton, and the GraphQL executor fetches the same type,
    // so, barring overrides, both executors here share one request executor.
    com.stepstone.base.network.manager.SCRequestExecutor param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    // The GraphQL executor is unscoped, so a new one is built for each provider.
    com.stepstone.base.network.manager.SCGraphQlRequestExecutor param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCGraphQlRequestExecutor.class);
    SCRequestExecutorProvider target = new SCRequestExecutorProvider(param1, param2);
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

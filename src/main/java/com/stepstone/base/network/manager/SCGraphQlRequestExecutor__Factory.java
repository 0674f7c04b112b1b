/*
 * Toothpick factory that builds SCGraphQlRequestExecutor from an SCRequestExecutor and an
 * SCGraphQlResponseInterceptor, both resolved in the requesting scope. It reports no scope or
 * singleton annotation, so each lookup builds a new executor.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGraphQlRequestExecutor__Factory implements Factory<SCGraphQlRequestExecutor> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGraphQlRequestExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCRequestExecutor's factory is a root-scope singleton, so unless a scope overrides it, every
    // GraphQL executor wraps the same request executor.
    com.stepstone.base.network.manager.SCRequestExecutor param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    // The interceptor's factory is unscoped, so each GraphQL executor gets its own interceptor.
    com.stepstone.base.network.manager.SCGraphQlResponseInterceptor param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCGraphQlResponseInterceptor.class);
    SCGraphQlRequestExecutor target = new SCGraphQlRequestExecutor(param1, param2);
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

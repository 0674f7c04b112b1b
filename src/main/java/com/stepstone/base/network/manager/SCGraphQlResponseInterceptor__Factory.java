/*
 * Toothpick factory that creates SCGraphQlResponseInterceptor with its no-argument constructor,
 * resolving nothing from the scope.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGraphQlResponseInterceptor__Factory implements Factory<SCGraphQlResponseInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGraphQlResponseInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGraphQlResponseInterceptor target = new SCGraphQlResponseInterceptor();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation checks answer false: no scope or singleton annotation, so each lookup creates a
   * new interceptor.
   */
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

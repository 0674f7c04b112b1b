/*
 * Builds SCApplicationInitializerServiceImpl for Toothpick from the SCApplicationInitializerProxy
 * and SCApplicationInitializationTrace reachable from the requesting scope. With no scope or
 * singleton flag set, Toothpick builds a new service on each request rather than sharing one.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializerServiceImpl__Factory implements Factory<SCApplicationInitializerServiceImpl> {
  @Override public SCApplicationInitializerServiceImpl createInstance(Scope scope) {
    // The parameter is overwritten with the target scope, which is the same scope here; both
    // lookups then run in the order of the constructor's two arguments.
    scope = getTargetScope(scope);
    SCApplicationInitializerProxy applicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
    SCApplicationInitializationTrace applicationInitializationTrace = scope.getInstance(SCApplicationInitializationTrace.class);
    return new SCApplicationInitializerServiceImpl(applicationInitializerProxy, applicationInitializationTrace);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

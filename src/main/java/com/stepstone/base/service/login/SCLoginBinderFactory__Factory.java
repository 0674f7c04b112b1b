/*
 * Toothpick factory that builds SCLoginBinderFactory from the Application, looked up in the root
 * scope. It names the root scope as its target and reports singleton and scope annotations, so the
 * instance belongs to the root scope whatever scope asks for it.
 */
package com.stepstone.base.service.login;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.stepstone.base.service.login.SCLoginBinderFactory}. */
@SuppressWarnings("ALL")
public final class SCLoginBinderFactory__Factory implements Factory<SCLoginBinderFactory> {

  @SuppressWarnings("unchecked")
  @Override
  public SCLoginBinderFactory createInstance(Scope scope) {
    // The Application is taken from the root scope, so it must be bound there rather than only in
    // a child scope.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    return new SCLoginBinderFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    scope = scope.getRootScope();
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}

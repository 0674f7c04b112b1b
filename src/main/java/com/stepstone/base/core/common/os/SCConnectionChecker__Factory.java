/*
 * Toothpick factory for SCConnectionChecker. It resolves the root scope, takes the Application and
 * SCAndroidObjectsFactory from it, and keeps the result as the single root-scoped instance.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConnectionChecker__Factory implements Factory<SCConnectionChecker> {
  @Override
  public SCConnectionChecker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application comes first and the SCAndroidObjectsFactory second. This order must follow
    // the constructor's parameters.
    return new SCConnectionChecker(targetScope.getInstance(android.app.Application.class)
    , targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class));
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

/*
 * Builds the SCComScoreApiWrapper from the Application bound in the root scope. It is marked
 * scoped and singleton with the root as target scope, so Toothpick keeps a single wrapper in the
 * root scope.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCComScoreApiWrapper__Factory implements Factory<com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // Resolved from the root scope rather than the caller's, so the Application must be bound at
    // the root; a binding made only in a child scope is not seen here.
    parentImpl = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper scComScoreApiWrapper = new com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper(
    (android.app.Application) parentImpl
    );
    return scComScoreApiWrapper;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}

package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates the Firebase analytics API wrapper around the Application resolved from the root scope.
 * Toothpick keeps one wrapper there because the scope and singleton flags are true.
 */
public final class SCFirebaseAnalyticsApiWrapper__Factory implements Factory<SCFirebaseAnalyticsApiWrapper> {
  @Override
  public SCFirebaseAnalyticsApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application lookup starts at the root scope, so only bindings visible from the root
    // scope count.
    return new SCFirebaseAnalyticsApiWrapper(targetScope.getInstance(android.app.Application.class));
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

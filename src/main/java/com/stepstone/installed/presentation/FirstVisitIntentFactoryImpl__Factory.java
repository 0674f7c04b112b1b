/*
 * Builds a FirstVisitIntentFactoryImpl from the Application, SCSessionUtil and FeatureFlags
 * resolved in the scope Toothpick passes in. createInstance constructs a new object on each call,
 * and every flag is false, so nothing here marks the result for caching in a scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class FirstVisitIntentFactoryImpl__Factory implements Factory<FirstVisitIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.contract.FeatureFlags featureResolver = targetScope.getInstance(app.contract.FeatureFlags.class);
    return new FirstVisitIntentFactoryImpl(application, sessionUtil, featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is returned unchanged. Lookups therefore see that scope's own bindings and
    // those of its parents, and a child scope can supply its own versions.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

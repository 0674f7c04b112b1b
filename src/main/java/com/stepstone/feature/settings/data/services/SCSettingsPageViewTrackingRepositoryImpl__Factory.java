/*
 * Builds SCSettingsPageViewTrackingRepositoryImpl for Toothpick from a tracker manager and the
 * settings page view factory. It is created in the root scope and, because it is marked scoped and
 * singleton, reused there for every request.
 */
package com.stepstone.feature.settings.data.services;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPageViewTrackingRepositoryImpl__Factory implements Factory<SCSettingsPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Resolved once, when this singleton is first built; SCSettingsPageViewFactory is unscoped, so
    // a fresh one is made for this call.
    com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory param2 = targetScope.getInstance(com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory.class);
    SCSettingsPageViewTrackingRepositoryImpl target = new SCSettingsPageViewTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope must bind or be able to build both dependencies, because lookups do not go
    // down into child scopes.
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

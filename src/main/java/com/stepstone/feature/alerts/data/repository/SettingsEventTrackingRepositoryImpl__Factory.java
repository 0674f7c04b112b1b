/*
 * Toothpick factory for SettingsEventTrackingRepositoryImpl, which takes the tracker manager and a
 * SettingsEventFactory. The repository is bound to the root scope as a singleton, so all scopes
 * share the one instance created on first request.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsEventTrackingRepositoryImpl__Factory implements Factory<SettingsEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SettingsEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory param2 = targetScope.getInstance(com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory.class);
    SettingsEventTrackingRepositoryImpl target = new SettingsEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Since the target is the root scope, both dependencies are looked up there too and must be
    // available without any child-scope bindings.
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

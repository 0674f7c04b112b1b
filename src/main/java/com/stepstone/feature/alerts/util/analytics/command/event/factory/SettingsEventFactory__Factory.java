/*
 * Makes one SettingsEventFactory per root scope. getTargetScope climbs to the root, where the
 * Application is read. The scope and singleton flags tell Toothpick to keep that single instance.
 */
package com.stepstone.feature.alerts.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsEventFactory__Factory implements Factory<SettingsEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SettingsEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SettingsEventFactory target = new SettingsEventFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root means a request from any child scope resolves and caches in the same
    // place, so all callers share one factory.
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

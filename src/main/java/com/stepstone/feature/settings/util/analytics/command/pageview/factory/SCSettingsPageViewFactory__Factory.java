/*
 * Builds SCSettingsPageViewFactory for Toothpick from the Application. It is unscoped and not a
 * singleton, so each request creates a new factory in the requesting scope.
 */
package com.stepstone.feature.settings.util.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsPageViewFactory__Factory implements Factory<SCSettingsPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application has to be bound in the requesting scope or in one of its parents.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCSettingsPageViewFactory target = new SCSettingsPageViewFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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

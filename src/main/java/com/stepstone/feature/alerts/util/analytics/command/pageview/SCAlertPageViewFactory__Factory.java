/*
 * Builds SCAlertPageViewFactory for Toothpick by taking the Application from the target scope and
 * passing it to the constructor. No member injector is involved, because the constructor receives
 * the only dependency.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertPageViewFactory__Factory implements Factory<SCAlertPageViewFactory> {
  @Override
  public SCAlertPageViewFactory createInstance(Scope scope) {
    Scope toothpickTargetScope = getTargetScope(scope);
    // The Application must be resolvable from this scope for the constructor call to be reached.
    Application localApplication = toothpickTargetScope.getInstance(Application.class);
    return new SCAlertPageViewFactory(localApplication);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Every flag returns false, so the factory object is built without scope, singleton or
    // releasable handling.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

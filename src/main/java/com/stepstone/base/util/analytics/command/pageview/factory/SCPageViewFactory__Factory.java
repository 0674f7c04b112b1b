/*
 * Builds the one SCPageViewFactory for the app. Creation moves to the root scope, where the
 * Application is resolved and passed to the constructor. The true scope and singleton flags make
 * Toothpick keep and reuse that instance for all scopes.
 */
package com.stepstone.base.util.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPageViewFactory__Factory implements Factory<SCPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCPageViewFactory target = new SCPageViewFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope outlives every child scope, so the shared instance stays valid for them all.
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

/*
 * Toothpick factory for the first-visit page view factory, built from the Application taken from
 * the root scope. It is flagged scoped and singleton, so one instance is kept in the root scope,
 * and FirstVisitPageViewTrackingRepositoryImpl__Factory asks for it there.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitPageViewFactory__Factory implements Factory<FirstVisitPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // Each call builds a new object; the reuse comes from Toothpick holding it under the singleton
    // flag.
    FirstVisitPageViewFactory target = new FirstVisitPageViewFactory(param1);
    return target;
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

/*
 * Creates SCDiscoverPageViewFactory for Toothpick from the Application resolved in the target
 * scope. getTargetScope returns the caller's scope unchanged and all five annotation flags are
 * false, so the factory is unscoped and a new instance is made on every request.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverPageViewFactory__Factory implements Factory<SCDiscoverPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDiscoverPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCDiscoverPageViewFactory target = new SCDiscoverPageViewFactory(param1);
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

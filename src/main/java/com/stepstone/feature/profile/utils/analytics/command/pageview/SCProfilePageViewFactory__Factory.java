/*
 * Supplies SCProfilePageViewFactory to Toothpick, built from the Application instance resolved in
 * the requesting scope; unlike the event factory it is neither scoped nor a singleton, so each
 * request gets a new one.
 */
package com.stepstone.feature.profile.utils.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfilePageViewFactory__Factory implements Factory<SCProfilePageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProfilePageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCProfilePageViewFactory target = new SCProfilePageViewFactory(param1);
    return target;
  }

  /**
   * The caller's scope is the target, not the root scope.
   */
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

/*
 * Tells Toothpick to build an SCRetrievePasswordPageView, passing the Application resolved from
 * the caller's scope as its only constructor argument. All flags are false and the scope is kept,
 * so page views are never cached between lookups.
 */
package com.stepstone.base.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRetrievePasswordPageView__Factory implements Factory<SCRetrievePasswordPageView> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRetrievePasswordPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCRetrievePasswordPageView target = new SCRetrievePasswordPageView(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creation stays in the scope that made the request.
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

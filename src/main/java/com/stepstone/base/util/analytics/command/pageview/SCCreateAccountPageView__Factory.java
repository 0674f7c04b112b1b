/*
 * Tells Toothpick to build an SCCreateAccountPageView by resolving the Application from the
 * caller's scope and passing it to the constructor. With every flag false and no scope change,
 * each lookup creates a new page view.
 */
package com.stepstone.base.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateAccountPageView__Factory implements Factory<SCCreateAccountPageView> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCreateAccountPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCCreateAccountPageView target = new SCCreateAccountPageView(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The page view is resolved in the requesting scope, not moved to the root.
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

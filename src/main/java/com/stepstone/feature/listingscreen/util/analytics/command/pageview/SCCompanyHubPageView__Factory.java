/*
 * Creates the company hub page view reporter from the Application of the scope it is requested in.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCompanyHubPageView__Factory implements Factory<SCCompanyHubPageView> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCompanyHubPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCCompanyHubPageView target = new SCCompanyHubPageView(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is the target and all flags are false, so each request builds a new
    // reporter and none is cached. Application must be reachable from that scope.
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

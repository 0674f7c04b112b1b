/*
 * Creates the Adobe analytics API wrapper through its no-argument constructor. Because the scope
 * and singleton flags are true, Toothpick keeps one wrapper in the root scope.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AdobeAnalyticsApiWrapper__Factory implements Factory<AdobeAnalyticsApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public AdobeAnalyticsApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AdobeAnalyticsApiWrapper target = new AdobeAnalyticsApiWrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The wrapper then lives as long as the root scope, however short-lived the requesting scope
    // is.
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

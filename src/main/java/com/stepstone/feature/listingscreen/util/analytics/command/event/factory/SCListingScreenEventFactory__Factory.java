/*
 * Builds the listing screen event factory from the Application taken from the root scope.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingScreenEventFactory__Factory implements Factory<SCListingScreenEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingScreenEventFactory createInstance(Scope scope) {
    // The root scope is the target and both the scope and singleton flags are true. The first
    // request anywhere in the tree creates the one instance, and every later request receives it.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCListingScreenEventFactory target = new SCListingScreenEventFactory(param1);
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

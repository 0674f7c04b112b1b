/*
 * Builds an SCListingShareNavigator for Toothpick from an SCIntentUtil and an
 * SCShareIntentProvider, both looked up in the scope that asks for it.
 */
package com.stepstone.feature.listingscreen.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingShareNavigator__Factory implements Factory<SCListingShareNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingShareNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCIntentUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    com.stepstone.feature.listingscreen.util.SCShareIntentProvider param2 = targetScope.getInstance(com.stepstone.feature.listingscreen.util.SCShareIntentProvider.class);
    // The intent util is passed first and the share intent provider second; each call builds a
    // fresh navigator.
    SCListingShareNavigator target = new SCListingShareNavigator(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All five flags are false, telling the scope no scope, singleton or releasable annotation
    // applies to the navigator.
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

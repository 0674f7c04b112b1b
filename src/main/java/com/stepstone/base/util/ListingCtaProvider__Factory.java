/*
 * Builds a ListingCtaProvider from the Application, an SCListingDateCalculator and an
 * SCUserProvider, all resolved from the scope that asked for it. No scope or singleton flag is
 * set, so each request creates a new provider.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingCtaProvider__Factory implements Factory<ListingCtaProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingCtaProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // SCListingDateCalculator is itself unscoped, so every provider built here receives its own
    // calculator rather than a shared one.
    com.stepstone.base.util.SCListingDateCalculator param2 = targetScope.getInstance(com.stepstone.base.util.SCListingDateCalculator.class);
    com.stepstone.base.util.SCUserProvider param3 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    ListingCtaProvider target = new ListingCtaProvider(param1, param2, param3);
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

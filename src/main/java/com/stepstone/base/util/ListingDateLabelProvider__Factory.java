/*
 * Assembles a ListingDateLabelProvider from four collaborators fetched, in constructor order, from
 * the requesting scope: the Application, a date calculator, a simplified-time label provider and a
 * simplified-time converter. All flags are false, so the injector creates a new provider, and
 * fresh copies of any unscoped collaborators, for each request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDateLabelProvider__Factory implements Factory<ListingDateLabelProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingDateLabelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // Each provider gets a separate SCListingDateCalculator, since that class's factory is
    // unscoped as well.
    com.stepstone.base.util.SCListingDateCalculator param2 = targetScope.getInstance(com.stepstone.base.util.SCListingDateCalculator.class);
    com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider param3 = targetScope.getInstance(com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider.class);
    com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter param4 = targetScope.getInstance(com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter.class);
    ListingDateLabelProvider target = new ListingDateLabelProvider(param1, param2, param3, param4);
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

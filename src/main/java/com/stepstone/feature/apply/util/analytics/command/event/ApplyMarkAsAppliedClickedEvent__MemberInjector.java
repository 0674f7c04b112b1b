/*
 * Toothpick sets the event's listingTrackingParamsResolver from the scope passed to inject, so
 * that scope must be able to supply the resolver.
 */
package com.stepstone.feature.apply.util.analytics.command.event;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplyMarkAsAppliedClickedEvent__MemberInjector implements MemberInjector<ApplyMarkAsAppliedClickedEvent> {
  @Override
  public void inject(ApplyMarkAsAppliedClickedEvent target, Scope scope) {
    target.listingTrackingParamsResolver = scope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.class);
  }
}

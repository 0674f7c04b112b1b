/*
 * Fills the listing tracking params resolver field of an already constructed mark-as-applied click
 * event from the scope handed to inject.
 */
package com.stepstone.feature.apply.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyBottomSheetMarkAsAppliedClickedEvent__MemberInjector implements MemberInjector<SCApplyBottomSheetMarkAsAppliedClickedEvent> {
  @Override public void inject(SCApplyBottomSheetMarkAsAppliedClickedEvent target, Scope scope) {
    // The scope is used exactly as given, not its root, and the field must be reachable from this
    // package for the assignment to compile.
    target.listingTrackingParamsResolver = scope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.class);
  }
}

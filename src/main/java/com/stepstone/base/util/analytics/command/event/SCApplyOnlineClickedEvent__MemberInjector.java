/*
 * Sets three fields on an SCApplyOnlineClickedEvent that is already built: the Adjust event values
 * provider, the listing tracking params resolver and the serialized events helper, each taken from
 * the given scope. The fields are assigned directly, so they stay unset until inject runs.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyOnlineClickedEvent__MemberInjector implements MemberInjector<SCApplyOnlineClickedEvent> {
  @Override
  public void inject(SCApplyOnlineClickedEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
  }
}

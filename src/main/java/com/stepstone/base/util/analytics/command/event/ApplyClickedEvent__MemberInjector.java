/*
 * Sets three fields of an already-built ApplyClickedEvent from the given scope: the Adjust event
 * values provider, the serialized-events helper and the listing params resolver.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplyClickedEvent__MemberInjector implements MemberInjector<ApplyClickedEvent> {
  @Override
  public void inject(ApplyClickedEvent target, Scope scope) {
    // The fields are assigned directly, so they must not be private, and they stay unset until
    // inject is called.
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}

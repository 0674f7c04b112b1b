/*
 * Sets the two injected fields of an SCSendListingEvent, the AdjustEventValuesProvider and the
 * SCSerializedEventsHelper, each looked up in the given scope.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSendListingEvent__MemberInjector implements MemberInjector<SCSendListingEvent> {
  @Override
  public void inject(SCSendListingEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
    target.serializedEventsHelper = scope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
  }
}

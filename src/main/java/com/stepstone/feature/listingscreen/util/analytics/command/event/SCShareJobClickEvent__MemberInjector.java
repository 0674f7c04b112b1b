/*
 * Sets the two injected fields of the share-job click event from the given scope. It calls no
 * superclass injector, so only these two fields are filled.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShareJobClickEvent__MemberInjector implements MemberInjector<SCShareJobClickEvent> {
  @Override
  public void inject(SCShareJobClickEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
    target.serializedEventsHelper = scope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
  }
}

/*
 * Sets both injected fields of an SCJobSavedEvent, each looked up by class in the scope passed to
 * inject.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSavedEvent__MemberInjector implements MemberInjector<SCJobSavedEvent> {
  @Override
  public void inject(SCJobSavedEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    // SCSerializedEventsHelper__Factory targets the root scope with the singleton flag, so this
    // lookup returns one shared helper.
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
  }
}

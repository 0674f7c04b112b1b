/*
 * Fills the adjustEventValuesProvider field of an SCLoginEvent by looking up its class in the
 * given Toothpick scope.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginEvent__MemberInjector implements MemberInjector<SCLoginEvent> {
  @Override
  public void inject(SCLoginEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
  }
}

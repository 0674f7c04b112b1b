/*
 * Fills the adjustEventValuesProvider field of an SCDeepLinkLaunchEvent from the Toothpick scope
 * passed in. Its constructor has already run, so this only sets the field.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDeepLinkLaunchEvent__MemberInjector implements MemberInjector<SCDeepLinkLaunchEvent> {
  @Override
  public void inject(SCDeepLinkLaunchEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
  }
}

/*
 * Sets the injected badgeCounterProvider field of SCToolbarTabWithBadgeComponent from the given
 * scope, so the component must already exist.
 */
package com.stepstone.base.common.component.badge;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCToolbarTabWithBadgeComponent__MemberInjector implements MemberInjector<SCToolbarTabWithBadgeComponent> {
  @Override
  public void inject(SCToolbarTabWithBadgeComponent target, Scope scope) {
    target.badgeCounterProvider = scope.getInstance(com.stepstone.base.util.badge.SCBadgeCounterProvider.class);
  }
}

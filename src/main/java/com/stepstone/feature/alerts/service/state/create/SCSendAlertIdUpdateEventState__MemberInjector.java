/*
 * Sets the event bus provider field of SCSendAlertIdUpdateEventState from the given Toothpick
 * scope; the field is written directly, so it must stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSendAlertIdUpdateEventState__MemberInjector implements MemberInjector<SCSendAlertIdUpdateEventState> {
  @Override
  public void inject(final SCSendAlertIdUpdateEventState target, final Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}

/*
 * Gives SCNotifyFiltersLoadSuccessfulState its event bus provider by a lookup in the given scope.
 * This is the only field injected, and no parent injector is called.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersLoadSuccessfulState__MemberInjector implements MemberInjector<SCNotifyFiltersLoadSuccessfulState> {
  @Override
  public void inject(SCNotifyFiltersLoadSuccessfulState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}

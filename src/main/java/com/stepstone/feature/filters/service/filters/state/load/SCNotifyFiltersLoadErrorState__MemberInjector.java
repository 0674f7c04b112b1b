/*
 * Sets SCNotifyFiltersLoadErrorState's event bus provider from the scope passed to inject. This is
 * its only injected field, and no parent injector runs.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersLoadErrorState__MemberInjector implements MemberInjector<SCNotifyFiltersLoadErrorState> {
  @Override
  public void inject(SCNotifyFiltersLoadErrorState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}

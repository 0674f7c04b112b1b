/*
 * Fills SCNotifyFiltersRefreshSuccessfulState's single injected field, the event bus provider,
 * from the given scope, without chaining to any parent member injector.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersRefreshSuccessfulState__MemberInjector implements MemberInjector<SCNotifyFiltersRefreshSuccessfulState> {
  @Override
  public void inject(SCNotifyFiltersRefreshSuccessfulState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}

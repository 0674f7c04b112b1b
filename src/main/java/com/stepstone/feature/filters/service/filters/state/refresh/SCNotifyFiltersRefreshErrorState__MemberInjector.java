/*
 * Assigns the event bus provider of SCNotifyFiltersRefreshErrorState from the scope handed to
 * inject. Nothing else is injected, and no superclass injector is run.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyFiltersRefreshErrorState__MemberInjector implements MemberInjector<SCNotifyFiltersRefreshErrorState> {
  @Override
  public void inject(SCNotifyFiltersRefreshErrorState target, Scope scope) {
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}

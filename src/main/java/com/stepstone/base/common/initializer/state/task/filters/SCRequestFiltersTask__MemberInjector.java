package com.stepstone.base.common.initializer.state.task.filters;

import app.data.repository.NavigationCallbacks;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersTask__MemberInjector implements MemberInjector<SCRequestFiltersTask> {
  @Override public void inject(SCRequestFiltersTask target, Scope scope) {
    // Sets the only injected field, which startTrace needs before it calls loadFilters.
    target.filtersRepository = scope.getInstance(NavigationCallbacks.class);
  }
}

/*
 * Toothpick member injector that fills the filters task's repository field from the given scope.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import repository.SCFiltersRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersTask__MemberInjector implements MemberInjector<SCRequestFiltersTask> {
  @Override public void inject(SCRequestFiltersTask target, Scope scope) {
    target.filtersRepository = scope.getInstance(SCFiltersRepository.class);
  }
}

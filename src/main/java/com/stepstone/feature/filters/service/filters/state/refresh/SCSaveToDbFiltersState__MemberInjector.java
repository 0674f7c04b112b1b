/*
 * Sets SCSaveToDbFiltersState's task factory field from the given scope. That task factory is a
 * root-scope singleton, so this state shares it with SCFetchFiltersFromDatabaseState.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveToDbFiltersState__MemberInjector implements MemberInjector<SCSaveToDbFiltersState> {
  @Override
  public void inject(SCSaveToDbFiltersState target, Scope scope) {
    target.taskFactory = scope.getInstance(SCFilterDatabaseTaskFactory.class);
  }
}

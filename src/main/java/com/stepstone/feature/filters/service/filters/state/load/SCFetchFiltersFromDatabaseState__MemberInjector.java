/*
 * Injects the only field of SCFetchFiltersFromDatabaseState, its filter database task factory,
 * from the given scope. That factory's Toothpick factory marks it as a root-scope singleton, so
 * the same instance is shared.
 */
package com.stepstone.feature.filters.service.filters.state.load;

import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchFiltersFromDatabaseState__MemberInjector implements MemberInjector<SCFetchFiltersFromDatabaseState> {
  @Override
  public void inject(SCFetchFiltersFromDatabaseState target, Scope scope) {
    target.filterDatabaseTaskFactory = scope.getInstance(SCFilterDatabaseTaskFactory.class);
  }
}

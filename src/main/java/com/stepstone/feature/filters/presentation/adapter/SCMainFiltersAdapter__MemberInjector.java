/*
 * Sets SCMainFiltersAdapter's filter item util and filters mapper from the given scope, and
 * because no parent injector is chained, only these two fields are touched.
 */
package com.stepstone.feature.filters.presentation.adapter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersAdapter__MemberInjector implements MemberInjector<SCMainFiltersAdapter> {
  @Override
  public void inject(SCMainFiltersAdapter target, Scope scope) {
    target.filterItemUtil = scope.getInstance(com.stepstone.base.db.model.util.SCFilterItemUtil.class);
    target.filtersMapper = scope.getInstance(com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper.class);
  }
}

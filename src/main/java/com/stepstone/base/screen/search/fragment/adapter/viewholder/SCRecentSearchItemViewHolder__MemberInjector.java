/*
 * Sets a recent-search row's criteriaLabelUtil and filterSectorUtil from the given scope. Both
 * fields must be non-private for these direct assignments.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchItemViewHolder__MemberInjector implements MemberInjector<SCRecentSearchItemViewHolder> {
  @Override
  public void inject(SCRecentSearchItemViewHolder target, Scope scope) {
    target.criteriaLabelUtil = scope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    target.filterSectorUtil = scope.getInstance(com.stepstone.base.db.model.util.SCFilterSectorUtil.class);
  }
}

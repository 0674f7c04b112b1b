/*
 * Sets SCAlertViewHolder's filterSectorUtil from the given Toothpick scope, looked up by class;
 * bindFilter depends on it.
 */
package com.stepstone.feature.alerts.screen.list.adapter.viewholder;

import com.stepstone.base.db.model.util.SCFilterSectorUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertViewHolder__MemberInjector implements MemberInjector<SCAlertViewHolder> {
  @Override
  public void inject(SCAlertViewHolder target, Scope scope) {
    target.filterSectorUtil = scope.getInstance(SCFilterSectorUtil.class);
  }
}

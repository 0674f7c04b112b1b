/*
 * Fills the four injected fields of an SCFilterSectorUtil from a Toothpick scope, looking each one
 * up by its declared type. Those fields must not be private, because this class assigns them
 * directly.
 */
package com.stepstone.base.db.model.util;

import android.app.Application;

import com.stepstone.base.util.SCCriteriaLabelUtil;

import app.data.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFilterSectorUtil__MemberInjector implements MemberInjector<SCFilterSectorUtil> {
  @Override
  public void inject(SCFilterSectorUtil target, Scope scope) {
    target.application = scope.getInstance(Application.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
    target.filterItemUtil = scope.getInstance(SCFilterItemUtil.class);
  }
}

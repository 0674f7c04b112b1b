/*
 * Fills the four @Inject fields of the insert task from a Toothpick scope, each resolved by its
 * class.
 */
package com.stepstone.base.common.initializer.state.task;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractInsertCriteriaToDatabaseTask__MemberInjector implements MemberInjector<SCAbstractInsertCriteriaToDatabaseTask> {
  /**
   * Overwrites any value already in the fields, so injecting the same object twice replaces them
   * with fresh lookups.
   */
  @Override public void inject(SCAbstractInsertCriteriaToDatabaseTask target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.criterionMapper = scope.getInstance(SCCriterionMapper.class);
    target.initializerDatabaseTaskFactory = scope.getInstance(SCInitializerDatabaseTaskFactory.class);
  }
}

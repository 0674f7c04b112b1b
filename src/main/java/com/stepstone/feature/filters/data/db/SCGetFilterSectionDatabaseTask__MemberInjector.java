/*
 * Fills the injected fields of SCGetFilterSectionDatabaseTask from a Toothpick scope. Inherited
 * fields go to the SCDatabaseTask injector before the preferences and locale fields are set.
 */
package com.stepstone.feature.filters.data.db;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetFilterSectionDatabaseTask__MemberInjector implements MemberInjector<SCGetFilterSectionDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCGetFilterSectionDatabaseTask target, Scope scope) {
    // The superclass injector runs first, so the fields declared in SCDatabaseTask are set from
    // the same scope before this class's own two.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

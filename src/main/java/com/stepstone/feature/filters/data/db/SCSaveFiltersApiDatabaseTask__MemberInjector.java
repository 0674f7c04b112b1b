/*
 * Fills the injected fields of SCSaveFiltersApiDatabaseTask from a Toothpick scope. Inherited
 * fields go to the SCDatabaseTask injector before the preferences and locale fields are set.
 */
package com.stepstone.feature.filters.data.db;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveFiltersApiDatabaseTask__MemberInjector implements MemberInjector<SCSaveFiltersApiDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCSaveFiltersApiDatabaseTask target, Scope scope) {
    // Superclass fields are injected first from the same scope, in the same order as the other
    // filter database task.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

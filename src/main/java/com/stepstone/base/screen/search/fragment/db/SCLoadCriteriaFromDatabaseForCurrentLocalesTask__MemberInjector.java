/*
 * Fills the criteria-loading task from a Toothpick scope. The injector for SCDatabaseTask runs
 * first and sets the fields declared there. Then the preferences storage is set, which compute
 * needs for country and language.
 */
package com.stepstone.base.screen.search.fragment.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadCriteriaFromDatabaseForCurrentLocalesTask__MemberInjector implements MemberInjector<SCLoadCriteriaFromDatabaseForCurrentLocalesTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCLoadCriteriaFromDatabaseForCurrentLocalesTask target, Scope scope) {
    // Keeping the parent injection first means the base task's fields are set before this class's
    // own field, matching the order used by the other injectors.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
  }
}

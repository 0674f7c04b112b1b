/*
 * Fills PreferencesRepository and SCLocaleUtil on SCSaveFiltersApiDatabaseTask from a Toothpick
 * scope, after running the parent class injector so inherited injected fields are set too.
 */
package com.stepstone.base.data.db;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class SCSaveFiltersApiDatabaseTask__MemberInjector implements MemberInjector<SCSaveFiltersApiDatabaseTask> {
  /**
   * One parent injector per instance, reused on every inject call.
   */
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override 
  public void inject(SCSaveFiltersApiDatabaseTask target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Both values come from the scope passed in, so they match the scope that injects the task.
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

/*
 * Fills the two injected fields of SCGetFilterSectionDatabaseTask from a Toothpick scope. The
 * parent class injector runs first, so inherited injected fields are set before this class's own.
 */
package com.stepstone.base.data.db;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class SCGetFilterSectionDatabaseTask__MemberInjector implements MemberInjector<SCGetFilterSectionDatabaseTask> {
  /**
   * One parent injector per instance, reused on every inject call.
   */
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override 
  public void inject(SCGetFilterSectionDatabaseTask target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Both values come from the scope passed in, so the task sees the bindings of whichever scope
    // injects it.
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

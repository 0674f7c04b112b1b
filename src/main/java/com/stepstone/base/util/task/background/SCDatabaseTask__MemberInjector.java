/*
 * Fills an SCDatabaseTask's injected fields. The inherited SCBackgroundTask fields are set first
 * through a nested injector, and only then is databaseHelper resolved from the same scope.
 */
package com.stepstone.base.util.task.background;

import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets SCDatabaseTask's database helper, then the fields of SCBackgroundTask.
 */
public final class SCDatabaseTask__MemberInjector implements MemberInjector<SCDatabaseTask> {
  private MemberInjector<SCBackgroundTask> superMemberInjector = new SCBackgroundTask__MemberInjector();

  @Override
  public void inject(SCDatabaseTask target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
  }
}

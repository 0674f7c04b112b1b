/*
 * Fills SCGetFavouritesCountTask's injected fields: the parent SCDatabaseTask injector runs first,
 * then the preferences storage is set.
 */
package com.stepstone.base.util.task;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetFavouritesCountTask__MemberInjector implements MemberInjector<SCGetFavouritesCountTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCGetFavouritesCountTask target, Scope scope) {
    // Parent fields go in first, so the inherited state is set before this class's own field.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
  }
}

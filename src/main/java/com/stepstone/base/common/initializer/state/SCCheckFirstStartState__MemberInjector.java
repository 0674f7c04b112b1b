/*
 * Sets the state's preferencesRepository from the scope's PreferencesStorage instance during
 * base-scope injection.
 */
package com.stepstone.base.common.initializer.state;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckFirstStartState__MemberInjector implements MemberInjector<SCCheckFirstStartState> {
  @Override
  public void inject(SCCheckFirstStartState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
  }
}

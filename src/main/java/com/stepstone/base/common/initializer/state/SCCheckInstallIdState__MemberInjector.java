/*
 * Injects the PreferencesStorage instance from the scope into the state's preferencesRepository
 * field.
 */
package com.stepstone.base.common.initializer.state;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckInstallIdState__MemberInjector implements MemberInjector<SCCheckInstallIdState> {
  @Override
  public void inject(SCCheckInstallIdState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
  }
}

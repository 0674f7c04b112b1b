/*
 * Sets the state's preferencesRepository from the scope's PreferencesStorage instance before the
 * country code is stored.
 */
package com.stepstone.base.common.initializer.state;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSetSelectedCountryState__MemberInjector implements MemberInjector<SCSetSelectedCountryState> {
  @Override
  public void inject(SCSetSelectedCountryState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
  }
}

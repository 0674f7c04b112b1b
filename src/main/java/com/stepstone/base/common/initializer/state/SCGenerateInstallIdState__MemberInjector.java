/*
 * Sets the state's preferencesRepository and idGenerator from the scope's PreferencesStorage and
 * SCIdGenerator instances, filling both fields before the state generates and stores an id.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.core.common.SCIdGenerator;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGenerateInstallIdState__MemberInjector implements MemberInjector<SCGenerateInstallIdState> {
  @Override
  public void inject(SCGenerateInstallIdState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.idGenerator = scope.getInstance(SCIdGenerator.class);
  }
}

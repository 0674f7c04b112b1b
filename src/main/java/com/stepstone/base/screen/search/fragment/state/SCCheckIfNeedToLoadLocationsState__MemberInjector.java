/*
 * Toothpick member injector that sets the configuration repository on
 * SCCheckIfNeedToLoadLocationsState, looked up by class in the supplied scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.data.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfNeedToLoadLocationsState__MemberInjector implements MemberInjector<SCCheckIfNeedToLoadLocationsState> {

  @Override
  public void inject(SCCheckIfNeedToLoadLocationsState target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);

  }
}

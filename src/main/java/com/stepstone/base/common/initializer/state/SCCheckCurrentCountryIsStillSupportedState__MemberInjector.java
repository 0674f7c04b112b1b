/*
 * Fills the three injected fields of SCCheckCurrentCountryIsStillSupportedState from the given
 * Toothpick scope. It is used when a state calls ScopeManager.injectIntoBaseScope. Each field
 * receives whatever instance the scope provides for its type.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase;
import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckCurrentCountryIsStillSupportedState__MemberInjector implements MemberInjector<SCCheckCurrentCountryIsStillSupportedState> {
  @Override
  public void inject(SCCheckCurrentCountryIsStillSupportedState target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.deleteAlertsForGivenCountryUseCase = scope.getInstance(DeleteAlertsForGivenCountryUseCase.class);
  }
}

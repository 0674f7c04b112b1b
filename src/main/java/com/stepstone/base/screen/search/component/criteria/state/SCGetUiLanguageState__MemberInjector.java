/*
 * Fills the language state's PreferencesStorage and SCLocaleUtil fields from the activity scope.
 * It runs when SCCriteriaBaseState.onEnter injects the state.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGetUiLanguageState__MemberInjector implements MemberInjector<SCGetUiLanguageState> {
  @Override public void inject(SCGetUiLanguageState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

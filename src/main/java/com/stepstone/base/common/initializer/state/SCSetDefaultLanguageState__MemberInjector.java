/*
 * Fills the state's preferencesRepository and localeUtil fields from the scope's
 * PreferencesStorage and SCLocaleUtil instances, which it needs to map the stored country to a
 * language.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSetDefaultLanguageState__MemberInjector implements MemberInjector<SCSetDefaultLanguageState> {
  @Override
  public void inject(SCSetDefaultLanguageState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

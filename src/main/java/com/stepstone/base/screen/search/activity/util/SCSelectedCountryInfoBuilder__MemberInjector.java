/*
 * Assigns SCSelectedCountryInfoBuilder's two injected fields straight from the given scope after
 * the object exists, so both fields must stay non-private and visible within this package.
 */
package com.stepstone.base.screen.search.activity.util;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSelectedCountryInfoBuilder__MemberInjector implements MemberInjector<SCSelectedCountryInfoBuilder> {
  @Override
  public void inject(SCSelectedCountryInfoBuilder target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

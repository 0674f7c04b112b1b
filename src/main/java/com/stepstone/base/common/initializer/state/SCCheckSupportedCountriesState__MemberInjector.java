/*
 * Sets the supported-countries state's locale helper from the scope before the state runs.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckSupportedCountriesState__MemberInjector implements MemberInjector<SCCheckSupportedCountriesState> {
  @Override
  public void inject(SCCheckSupportedCountriesState target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

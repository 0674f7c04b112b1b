/*
 * Sets the default-country state's locale helper from the scope before the state uses it.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetDefaultCountryState__MemberInjector implements MemberInjector<SCGetDefaultCountryState> {
  @Override
  public void inject(SCGetDefaultCountryState target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}

/*
 * Fills the localeUtil field of an existing SCCountryDialogCustomView from the given scope instead
 * of creating the view.
 */
package com.stepstone.feature.settings.presentation.settings.view.component;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountryDialogCustomView__MemberInjector implements MemberInjector<SCCountryDialogCustomView> {
  @Override
  public void inject(SCCountryDialogCustomView target, Scope scope) {
    target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
  }
}

/*
 * Toothpick member injector that fills the dialog factory, deep-link router and locale utility of
 * SCShowChangeCountryFromDeepLinkDialogState from the scope, each by its class. That state reads
 * all three right after injecting.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.contract.DeepLinkRouter;

import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShowChangeCountryFromDeepLinkDialogState__MemberInjector implements MemberInjector<SCShowChangeCountryFromDeepLinkDialogState> {

  @Override
  public void inject(SCShowChangeCountryFromDeepLinkDialogState target, Scope scope) {
    target.showChangeCountryDialogFactory = scope.getInstance(SCShowChangeCountryDialogFactory.class);
    target.deepLinkingUtil = scope.getInstance(DeepLinkRouter.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);

  }
}

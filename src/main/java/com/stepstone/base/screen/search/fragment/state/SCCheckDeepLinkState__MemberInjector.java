/*
 * Toothpick member injector that assigns the locale utility and deep-link router of
 * SCCheckDeepLinkState from the given scope, resolving each by its class.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.contract.DeepLinkRouter;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckDeepLinkState__MemberInjector implements MemberInjector<SCCheckDeepLinkState> {

  @Override
  public void inject(SCCheckDeepLinkState target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.deepLinkingService = scope.getInstance(DeepLinkRouter.class);

  }
}

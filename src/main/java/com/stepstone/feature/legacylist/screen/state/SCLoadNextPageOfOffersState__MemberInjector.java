/*
 * Toothpick member injector that sets the next-page state's offer list loader proxy from the given
 * scope, writing the package-private field directly.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCLoadNextPageOfOffersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(com.stepstone.base.common.content.SCOfferListLoaderProxy.class);
  }
}

/*
 * Toothpick member injector that sets the star-button check state's offer list loader proxy from
 * the given scope, writing the package-private field directly.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfStarButtonCanBeUpdatedState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCCheckIfStarButtonCanBeUpdatedState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCCheckIfStarButtonCanBeUpdatedState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(com.stepstone.base.common.content.SCOfferListLoaderProxy.class);
  }
}

/*
 * Toothpick member injector that sets the single loader proxy field of SCReloadOffersState from
 * the given scope.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReloadOffersState__MemberInjector implements MemberInjector<SCReloadOffersState> {
  @Override 
  public void inject(SCReloadOffersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}

/*
 * Toothpick member injector that sets the offer list loader proxy field of
 * SCSetOfferListListenersState from the scope it is given.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSetOfferListListenersState__MemberInjector implements MemberInjector<SCSetOfferListListenersState> {
  @Override 
  public void inject(SCSetOfferListListenersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}

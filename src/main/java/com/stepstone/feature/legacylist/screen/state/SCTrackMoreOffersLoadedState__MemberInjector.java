/*
 * Toothpick member injector that sets two fields of SCTrackMoreOffersLoadedState from the scope it
 * is given. These are the offer list loader proxy and the analytics event factory.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTrackMoreOffersLoadedState__MemberInjector implements MemberInjector<SCTrackMoreOffersLoadedState> {
  @Override 
  public void inject(SCTrackMoreOffersLoadedState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.eventFactory = scope.getInstance(SCEventFactory.class);
  }
}

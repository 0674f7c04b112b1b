/*
 * Toothpick member injector that sets the offer list loader proxy field of
 * SCTrackPageViewAndActionState from the given scope.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTrackPageViewAndActionState__MemberInjector implements MemberInjector<SCTrackPageViewAndActionState> {
  @Override 
  public void inject(SCTrackPageViewAndActionState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}

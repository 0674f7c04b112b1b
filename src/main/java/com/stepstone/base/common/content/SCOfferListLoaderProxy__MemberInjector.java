package com.stepstone.base.common.content;

import com.stepstone.base.common.event.SCEventBusProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the proxy's two injected fields, the loader executor and the event bus provider, from the
 * scope.
 */
public final class SCOfferListLoaderProxy__MemberInjector implements MemberInjector<SCOfferListLoaderProxy> {
  @Override
  public void inject(SCOfferListLoaderProxy target, Scope scope) {
    target.offerListLoaderExecutor = scope.getInstance(SCOfferListLoaderExecutor.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}

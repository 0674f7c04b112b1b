package com.stepstone.base.screen.search.fragment.state;

import app.data.repository.ListingTracker;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the ListingTracker on the target. This is invoked from injectIntoBaseScope in the
 * constructor.
 */
public final class SCPerformSearchFromDeepLinkState__MemberInjector implements MemberInjector<SCPerformSearchFromDeepLinkState> {

  @Override
  public void inject(SCPerformSearchFromDeepLinkState target, Scope scope) {
    target.eventTrackingRepository = scope.getInstance(ListingTracker.class);

  }
}

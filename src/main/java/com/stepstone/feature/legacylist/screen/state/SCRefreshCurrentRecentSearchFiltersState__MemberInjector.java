package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the offer list loader proxy that receives the refreshed search.
 */
public final class SCRefreshCurrentRecentSearchFiltersState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCRefreshCurrentRecentSearchFiltersState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCRefreshCurrentRecentSearchFiltersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(com.stepstone.base.common.content.SCOfferListLoaderProxy.class);
  }
}

/*
 * Toothpick member injector that sets the package-private featureResolver field of
 * SCVerifyIfListingIsFavouriteState to the FeatureFlags instance the given scope resolves.
 */
package com.stepstone.base.service.favourite.state.remove;

import app.contract.FeatureFlags;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState.
 */
@SuppressWarnings("unchecked")
public final class SCVerifyIfListingIsFavouriteState__MemberInjector implements MemberInjector<SCVerifyIfListingIsFavouriteState> {
  @Override public void inject(SCVerifyIfListingIsFavouriteState target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureFlags.class);
  }
}

/*
 * Sets listingScreenIntentFactory on SCDefaultSearchResultsScreenConfiguration by resolving
 * ListingNavigator from the given scope. Until this runs the field is null, and the open methods
 * cannot build their intents.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import app.intents.ListingNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDefaultSearchResultsScreenConfiguration__MemberInjector implements MemberInjector<SCDefaultSearchResultsScreenConfiguration> {

  @Override public void inject(SCDefaultSearchResultsScreenConfiguration target, Scope scope) {
    target.listingScreenIntentFactory = scope.getInstance(ListingNavigator.class);

  }
}

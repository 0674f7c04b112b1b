/*
 * Fills three fields of an OfferHeaderComponent from the given scope. The fields are assigned
 * directly, so they cannot be private.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OfferHeaderComponent__MemberInjector implements MemberInjector<OfferHeaderComponent> {
  @Override
  public void inject(OfferHeaderComponent target, Scope scope) {
    // Lookups use the passed scope as it is, since member injection has no target scope of its
    // own.
    target.headerComponentMode = scope.getInstance(com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration.class);
    target.listingDetailsLabelsOffsetInToolbarCalculator = scope.getInstance(com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator.class);
    target.listingViewDetailsConfigurator = scope.getInstance(com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator.class);
  }
}

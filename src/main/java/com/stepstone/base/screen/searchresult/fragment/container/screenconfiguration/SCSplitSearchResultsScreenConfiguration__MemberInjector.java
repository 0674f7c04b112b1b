/*
 * Sets the offer list loader proxy and the listing details accessor on
 * SCSplitSearchResultsScreenConfiguration, resolving each by type from the given scope. The
 * accessor is used in that class's constructor, so it has to be set before that point.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.presentation.searchresult.common.view.screenconfiguration.SCListingDetailsViewAccessor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSplitSearchResultsScreenConfiguration__MemberInjector implements MemberInjector<SCSplitSearchResultsScreenConfiguration> {

  @Override public void inject(SCSplitSearchResultsScreenConfiguration target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.listingDetailsViewAccessor = scope.getInstance(SCListingDetailsViewAccessor.class);

  }
}

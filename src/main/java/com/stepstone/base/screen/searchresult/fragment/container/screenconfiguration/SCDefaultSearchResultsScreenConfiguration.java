/*
 * Handles listing selection for the single-pane results layout by launching a separate listing
 * screen. Each open method builds an intent through the injected ListingNavigator and starts it
 * from the fragment with request code 1. The methods differ only in which request fields they pass
 * on. Selection changes have no effect in this configuration.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.LayoutIds;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import app.intents.ListingNavigator;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment;

import java.util.List;

import javax.inject.Inject;

public class SCDefaultSearchResultsScreenConfiguration extends SCSearchResultsScreenConfiguration {

    @Inject
    ListingNavigator listingScreenIntentFactory;

    public SCDefaultSearchResultsScreenConfiguration(Activity activity, SCSearchResultParentFragment fragment) {
        super(activity, fragment);
    }

    @Override
    public void onSelectionChanged(List<String> listingIds, int position, SCScreenEntryPoint entryPoint) {
        //No-op
    }

    @Override
    public void openListing(OpenListingRequest openListingRequest) {
        Intent intent = listingScreenIntentFactory.createIntent(
                openListingRequest.getListing().getServerId(),
                openListingRequest.getListing(),
                openListingRequest.getSearchUrl(),
                openListingRequest.getEntryPoint());
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void openListingWithFilters(OpenListingRequest openListingRequest) {
        Intent intent = listingScreenIntentFactory.createIntent(
                openListingRequest.getListingIds(),
                openListingRequest.getPosition(),
                openListingRequest.getSearchType(),
                openListingRequest.getFilters(),
                openListingRequest.getSortOrder(),
                openListingRequest.getSearchId(),
                openListingRequest.getSearchKeywords(),
                openListingRequest.getSearchOrigin(),
                openListingRequest.getListing(),
                openListingRequest.getCompanyId(),
                openListingRequest.getSearchUrl(),
                openListingRequest.getEntryPoint());
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void openListingWithoutPoint(OpenListingRequest openListingRequest) {
        Intent intent = listingScreenIntentFactory.createIntent(
                openListingRequest.getListingIds(),
                openListingRequest.getPosition(),
                openListingRequest.getSearchType(),
                openListingRequest.getFilters(),
                openListingRequest.getSortOrder(),
                openListingRequest.getSearchId(),
                openListingRequest.getSearchKeywords(),
                openListingRequest.getSearchOrigin(),
                openListingRequest.getListing(),
                openListingRequest.getCompanyId(),
                openListingRequest.getSearchUrl(),
                null);
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.sc_fragment_search_results_container_default;
    }
}

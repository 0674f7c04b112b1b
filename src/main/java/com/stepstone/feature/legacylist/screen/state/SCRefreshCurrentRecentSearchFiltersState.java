/*
 * Points the offer loader proxy at a given saved search and sets its criteria id from that
 * search's id. It then refreshes filter visibility and asks the state context to reload offers as
 * a filters change.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.db.model.SavedSearch;
import app.listing2.SearchFiltersChange;
import com.stepstone.base.util.injection.Injector;
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment;

import javax.inject.Inject;

public class SCRefreshCurrentRecentSearchFiltersState extends ListFragmentState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    final SavedSearch search;

    public SCRefreshCurrentRecentSearchFiltersState(SavedSearch search) {
        this.search = search;
    }

    @Override
    public void onEnter(SCJobSearchResultListFragment sender) {
        super.onEnter(sender);
        SCActivity searchActivity = stateContext.getSearchActivity();
        // If the activity cannot inject, the proxy is left unchanged and no reload happens.
        if (Injector.canInject(searchActivity)) {
            Injector.inject(this, searchActivity);
            // The proxy is updated before the reload is requested.
            offerListLoaderProxy.setAbstractSearch(search);
            offerListLoaderProxy.setCriteriaId(search.getId());
            stateContext.updateFiltersVisibility();
            stateContext.reloadOffers(SearchFiltersChange.FILTERS_CHANGED);
        }
    }
}

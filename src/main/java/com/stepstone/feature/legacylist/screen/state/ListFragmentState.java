package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.db.model.SCAbstractSearch;

import app.listing2.SearchFiltersChange;

import ui.statemachine.BaseState;

/**
 * Base class for the states of the job search result list; the list fragment is the state context.
 */
public abstract class ListFragmentState extends BaseState<ListFragmentState.ResultList> {

    /**
     * The list fragment (SCJobSearchResultListFragment) as its states see it.
     */
    public interface ResultList {

        void onOffersLoaded(SearchResultsInSectionsHolder holder);

        void onOffersUpdated(SearchResultsInSectionsHolder holder);

        void invalidateAdapterItems();

        void hideRetryComponent();

        void showNoInternetError();

        void setCurrentSearch(SCAbstractSearch currentSearch);

        void reloadOffers(SearchFiltersChange reloadReason);

        void stopRefreshing();
    }
}

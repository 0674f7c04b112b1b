package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.db.model.SavedSearch;

import app.listing2.SearchFiltersChange;

/**
 * The refined search is already stored as another record: the list takes that record as its
 * search and reloads its offers for the changed filters.
 */
public class SCRefreshSearchState extends ListFragmentState {

    private final SavedSearch search;

    public SCRefreshSearchState(SavedSearch search) {
        this.search = search;
    }

    @Override
    public void onEnter(ResultList list) {
        list.setCurrentSearch(search);
        list.reloadOffers(SearchFiltersChange.FILTERS_CHANGED);
    }
}

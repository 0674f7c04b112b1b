package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;

/**
 * The search's results are ready (with the user's recommendations, when they are the only content):
 * the list shows them, without its retry view.
 */
public class SCSearchResultsState extends ListFragmentState {

    private final SearchResultsInSectionsHolder holder;

    /**
     * The search's mode, filters, saved flag and recommendation flags do not change how the
     * sections are shown.
     */
    public SCSearchResultsState(boolean isSearchMode, SearchResultsInSectionsHolder holder, boolean hasFilters,
            boolean isSaved, boolean isFilteredSearch, boolean recommendationsOnly) {
        this.holder = holder;
    }

    @Override
    public void onEnter(ResultList list) {
        list.hideRetryComponent();
        list.onOffersLoaded(holder);
    }
}

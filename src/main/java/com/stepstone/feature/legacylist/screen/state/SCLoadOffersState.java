package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;

/**
 * The list's offers are up to date (the offer loader's callbacks bring further pages): it redraws
 * its rows, after showing the sections it is handed, if any.
 */
public class SCLoadOffersState extends ListFragmentState {

    private final SearchResultsInSectionsHolder holder;

    public SCLoadOffersState(boolean hasPendingTasks) {
        this.holder = null;
    }

    /**
     * Only the sections change what is shown; the search's flags do not.
     */
    public SCLoadOffersState(boolean isFilteredSearch, SearchResultsInSectionsHolder holder, boolean showRecommendations,
            boolean isFirstPage, boolean hasResults, boolean recommendationsShown) {
        this.holder = holder;
    }

    @Override
    public void onEnter(ResultList list) {
        if (holder != null) {
            list.onOffersUpdated(holder);
        }
        list.invalidateAdapterItems();
    }
}

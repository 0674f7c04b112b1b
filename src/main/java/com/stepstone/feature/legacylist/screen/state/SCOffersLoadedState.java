package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;

/**
 * More offers were loaded (and tracked): the list adds them, without its retry view.
 */
public class SCOffersLoadedState extends ListFragmentState {

    private final SearchResultsInSectionsHolder holder;

    /**
     * moreOffersLeft tells whether further pages remain; the loaded ones are shown the same either way.
     */
    public SCOffersLoadedState(boolean moreOffersLeft, SearchResultsInSectionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEnter(ResultList list) {
        list.hideRetryComponent();
        list.onOffersLoaded(holder);
    }
}

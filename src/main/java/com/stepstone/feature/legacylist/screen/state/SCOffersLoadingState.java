package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.error.LoadErrorType;

/**
 * A page of offers is being loaded: the list keeps showing the offers loaded so far, without its
 * retry view.
 */
public class SCOffersLoadingState extends ListFragmentState {

    private final SearchResultsInSectionsHolder holder;

    /**
     * loadErrorType is how the load before this one ended; a new load starts the same either way.
     */
    public SCOffersLoadingState(LoadErrorType loadErrorType, SearchResultsInSectionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEnter(ResultList list) {
        list.hideRetryComponent();
        list.onOffersUpdated(holder);
    }
}

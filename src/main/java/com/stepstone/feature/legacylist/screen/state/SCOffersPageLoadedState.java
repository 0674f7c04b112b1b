package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.error.LoadErrorType;

/**
 * A page load ended: without a connection the list shows its no-internet retry view; otherwise it
 * adds the loaded offers.
 */
public class SCOffersPageLoadedState extends ListFragmentState {

    private final LoadErrorType loadErrorType;
    private final SearchResultsInSectionsHolder holder;

    public SCOffersPageLoadedState(LoadErrorType loadErrorType, SearchResultsInSectionsHolder holder) {
        this.loadErrorType = loadErrorType;
        this.holder = holder;
    }

    @Override
    public void onEnter(ResultList list) {
        if (loadErrorType == LoadErrorType.NO_INTERNET_CONNECTION) {
            list.showNoInternetError();
            return;
        }
        list.hideRetryComponent();
        list.onOffersLoaded(holder);
    }
}

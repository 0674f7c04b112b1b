package com.stepstone.base.common.content.listener;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.error.LoadErrorType;

/**
 * Listens for the results of a sort of the offer list (SCOfferListLoaderProxy.addResultListener).
 */
public interface ResultListener {

    void onOfferListLoaded(LoadErrorType offerListLoadingResult, SearchResultsInSectionsHolder searchResultsInSectionsHolder);
}

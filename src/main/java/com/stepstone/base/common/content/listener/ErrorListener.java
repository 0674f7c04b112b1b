package com.stepstone.base.common.content.listener;

import com.stepstone.base.common.content.SearchResultsInSectionsHolder;
import com.stepstone.base.common.content.error.LoadErrorType;

/**
 * Listens for the end of a page load of the offer list (SCOfferListLoaderProxy.addErrorListener).
 */
public interface ErrorListener {

    /**
     * The load's outcome (null when the loader reports none) and the offers of its sections.
     */
    void onLoadingFinished(LoadErrorType loadingResult, SearchResultsInSectionsHolder sectionsHolder);
}

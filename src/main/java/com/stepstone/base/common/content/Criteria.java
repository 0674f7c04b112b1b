package com.stepstone.base.common.content;

import com.stepstone.base.common.content.error.LoadErrorType;

/**
 * What the states of the offer-list loader load for; each state is made with one and hands it on to the next.
 */
public interface Criteria {

    /**
     * Ends the load with an error and the offers known so far.
     */
    void reportError(LoadErrorType type, SearchResultsInSectionsHolder offers);
}

package com.stepstone.base.common.content.listener;

/**
 * Listens for the end of a page load of the offer list (SCOfferListLoaderProxy.addErrorListener). Its callback
 * hands on a SearchResultsInSectionsHolder, which the build does not have yet.
 */
public interface ErrorListener {
}

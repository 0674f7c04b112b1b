package com.stepstone.base.common.content.listener;

/**
 * Listens for the results of a sort of the offer list (SCOfferListLoaderProxy.addResultListener). Its callback
 * hands on a SearchResultsInSectionsHolder, which the build does not have yet.
 */
public interface ResultListener {
}

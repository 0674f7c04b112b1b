package com.stepstone.base.common.content.listener;

/**
 * Listens for the end of a reload of the offer list (SCOfferListLoaderProxy.reload). Its callback hands on a
 * SearchResultsInSectionsHolder, which the build does not have yet.
 */
public interface OfferListLoadingListener {
}

package com.stepstone.base.common.content.listener;

/**
 * Listens for the end of a reload of the offer list (SCOfferListLoaderProxy.reload); it is told the result as a
 * result listener is (SCOfferListLoaderProxyWrapper adds one with addResultListener).
 */
public interface OfferListLoadingListener extends ResultListener {
}

package com.stepstone.base.common.content;

/**
 * Common supertype of the offer-list loader's two sides: SCOfferListLoaderExecutor, which holds the list and
 * runs its states, and SCOfferListLoaderProxy, which queues the loader tasks in front of it.
 */
public abstract class OfferListLoaderBase {
}

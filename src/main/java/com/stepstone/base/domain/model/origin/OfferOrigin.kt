package com.stepstone.base.domain.model.origin

/**
 * Where a loaded list of offers came from, for the offers-loaded event.
 */
enum class OfferOrigin {
    SEARCH
}

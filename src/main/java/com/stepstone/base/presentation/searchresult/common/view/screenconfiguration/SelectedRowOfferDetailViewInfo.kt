package com.stepstone.base.presentation.searchresult.common.view.screenconfiguration

/**
 * The result-list row whose details the split screen shows beside the list.
 */
data class SelectedRowOfferDetailViewInfo(
    val offerId: String,
    val listingId: String,
    val position: Int,
    val source: String?,
    val searchId: String?
)

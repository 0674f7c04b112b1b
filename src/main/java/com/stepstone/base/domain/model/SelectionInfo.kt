package com.stepstone.base.domain.model

/**
 * The share message of the listing selected in the listing pager, with that listing's server id.
 */
data class SelectionInfo(
    val shareMessage: String,
    val listingServerId: String?
)

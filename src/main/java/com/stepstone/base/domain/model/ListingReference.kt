package com.stepstone.base.domain.model

/**
 * Names one listing by its local and its server id.
 */
data class ListingReference(
    val localId: String,
    val serverId: String
)

package com.stepstone.base.domain.model

import app.listing2.ApplyType
import java.io.Serializable

/**
 * A listing as one row of a section (saved, applied, recommended ...); id is the server id and the
 * dates are epoch milliseconds.
 */
data class ListingItemModel(
    val id: String,
    val title: String? = null,
    val country: String? = null,
    val timestamp: Long? = null,
    val companyName: String? = null,
    val companyLogoUrl: String? = null,
    val datePosted: Long = 0L,
    val dateExpire: Long = 0L,
    val dateOriginal: Long = 0L,
    val location: String? = null,
    val salary: String? = null,
    val tags: String? = null,
    val remoteId: String? = null,
    val workplace: WorkplaceModel? = null,
    val applyType: ApplyType? = null,
    val sectionType: String? = null,
    val isFavourite: Boolean = false,
    val isRead: Boolean = false,
    val applyStatus: ApplyStatus? = null,
    val rating: Float? = null,
    val labels: List<String> = emptyList()
) : Serializable {

    val serverId: String
        get() = id

    fun serverId(): String = id
}

/*
 * A Serializable record of a notification's listing, campaign and search context, so it can be
 * passed where java.io.Serializable is needed. listingServerId may be null, and campaignID and
 * frequency default to null.
 */
package notification

import java.io.Serializable

import tracking2.SearchFiltersTrackingInfo

data class NotificationTransferObject(
        val listingServerId: String?,
        val campaignID: String? = null,
        val frequency: String? = null,
        val creationDate: Long,
        val what: String,
        val where: String,
        val sectorIds: String,
        val searchFiltersTrackingInfo: SearchFiltersTrackingInfo) : Serializable

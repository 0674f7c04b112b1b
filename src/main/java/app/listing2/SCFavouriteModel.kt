/*
 * Serializable favourite record whose fields, including its SyncStatus, may all be null.
 */
package app.listing2

import java.io.Serializable

data class SCFavouriteModel (

        val id: Int?,
        val listingServerId: String?,
        val status: SyncStatus?,
        val countryCode: String?

): Serializable

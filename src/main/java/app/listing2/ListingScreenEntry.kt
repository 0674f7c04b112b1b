/*
 * Describes how the listing screen was opened, as a closed set of entry kinds that callers can
 * match exhaustively.
 */
package app.listing2

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

sealed class ListingScreenEntry {

    class DefaultEntry : ListingScreenEntry()

    class EmptyEntry : ListingScreenEntry()

    /**
     * Opens one listing by server id; the deep-link entry point and the tracking code may be
     * absent.
     */
    class ListingEntry(
        val listingServerId: String,
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
        val trackingCode: String? = null,
    ) : ListingScreenEntry()

    class DeepLinkEntry(
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
        val deeplinkCountry: String,
    ) : ListingScreenEntry()

    /**
     * Like ListingEntry, but a tracking code and a user id are required alongside the listing id.
     */
    class TrackedListingEntry(
        val trackingCode: String,
        val listingServerId: String,
        val userId: String,
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
    ) : ListingScreenEntry()
}

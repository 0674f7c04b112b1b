package app.data.repository

/**
 * App indexing of the listings the user views: a view start when a listing is shown and a view
 * end when it is left. The abstract members carry the implementation's names; the defaults carry
 * the names the listing screen calls.
 */
interface AlertsLoginTracker {
    fun startListingIndexing(listingServerId: String, title: String?)
    fun endListingIndexing(listingServerId: String, title: String?)
}

package app.contract

import io.reactivex.Observable
/**
 * Class handling events related to Listing models.
 */
interface ListingEvents {

    /**
     * Each event carries both the local listing id and its server-side id.
     */
    data class Event(
        val listingId: String,
        val listingServerId: String
    )

    /**
     * Triggers a refresh; results arrive through observeEvents.
     */
    fun refresh()

    fun observeEvents(): Observable<Event>
}

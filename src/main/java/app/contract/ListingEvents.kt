package app.contract

import az.q_2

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

    fun observeEvents(): q_2<Event>
}

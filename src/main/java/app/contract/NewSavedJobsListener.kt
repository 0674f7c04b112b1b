package app.contract

import io.reactivex.Observable

/**
 * Reports listings newly saved by a favourites sync.
 */
interface NewSavedJobsListener {

    /**
     * The server ids of the listings saved in one sync.
     */
    data class Event(
        val listingsServerIds: List<String>
    )

    fun stopListening()

    /**
     * Starts listening; events arrive until stopListening.
     */
    fun observeEvents(): Observable<Event>
}

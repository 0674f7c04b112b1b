package app.contract

import io.reactivex.Observable

/**
 * Reports that a favourites (saved jobs) sync finished.
 */
interface FavouritesSyncEvents {

    class SyncEvent

    /**
     * Starts listening; events arrive until unregister.
     */
    fun observe(): Observable<SyncEvent>

    fun unregister()
}

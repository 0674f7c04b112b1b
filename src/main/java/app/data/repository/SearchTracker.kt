package app.data.repository

import android.net.Uri
import tracking3.TrackerType

interface SearchTracker {
    fun trackSearchOpened()
    fun trackSearchExecuted(query: String, duration: Long, params: Set<TrackerType>)
    fun trackSearchCleared()
    fun trackFiltersOpened()
    fun trackFiltersClosed()
    /**
     * pageUrl defaults to null and isLoggedIn to false.
     */
    fun trackSearchResultPageView(query: String, pageUrl: Uri? = null, isLoggedIn: Boolean = false)
    fun trackSearchResults(keywords: String, duration: Long, tags: Set<TrackerType>)
    fun trackSearchQueryChanged(positionLabel: String)
    /**
     * boost is passed on as a Long along with the tracker types.
     */
    fun trackSearchFinished(query: String, boost: Long, trackerTypes: Set<TrackerType>)
    fun trackHomePage()
}

/*
 * Declares page-view and screen events, each returning Unit.
 */
package app.data.repository

import android.net.Uri
import tracking3.TrackerType

interface SearchTracker {
    fun trackSearchOpened()
    fun trackHomePage()
    /**
     * Name and uri may both be null; replaceActivity is always required.
     */
    fun trackPageView(name: String?, uri: Uri?, replaceActivity: Boolean)
    fun trackConnectedAccountsPage()
    fun trackMagicLinkPage()
    fun trackMagicLinkEntryPage()
    fun trackBasicInfoPageView()
    /**
     * The three list page views share one shape: an optional name, a Long id and a set of excluded
     * TrackerType values.
     */
    fun trackApplicationsPageView(name: String?, id: Long, excludedTrackers: Set<TrackerType>)
    fun trackSavedJobsPageView(name: String?, id: Long, excludedTrackers: Set<TrackerType>)
    fun trackViewedJobsPageView(name: String?, id: Long, excludedTrackers: Set<TrackerType>)
    // Cover-letter screens
    fun trackEditCoverLetterPage()
    /**
     * The cover-letter page view takes no arguments, unlike the overload above.
     */
    fun trackPageView()
    fun trackPageClose()
    fun trackUnsupportedFormat()
    fun trackDismiss()
}

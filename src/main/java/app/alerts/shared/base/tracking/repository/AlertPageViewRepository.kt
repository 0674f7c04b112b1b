package app.alerts.shared.base.tracking.repository

/**
 * Tracks the page view of the job alert list.
 */
interface AlertPageViewRepository {

    /**
     * @param pageName the app entrance source the alert list was opened from, if known
     */
    fun trackPageView(pageName: String?)
}

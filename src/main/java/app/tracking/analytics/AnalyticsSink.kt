package app.tracking.analytics

/**
 * Analytics backend abstraction; trackPage and trackAction take a page name, trackState a map.
 */
interface AnalyticsSink {

    fun setSuperProperties(superProperties: Map<String, String>)

    fun setUserProperties(userProperties: Map<String, String>)

    fun trackPage(page: String)

    fun trackState(trackData: Map<String, String>)

    /**
     * Events, actions and links all carry flat string maps.
     */
    fun trackEvent(events: Map<String, String>)

    fun trackAction(pageName: String)

    fun trackLink(link: Map<String, String>)

    fun clearSession()

    fun reset()

    fun pause()

    fun flush()
}

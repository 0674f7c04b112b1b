package app.tracking.analytics

/**
 * Analytics backend abstraction; trackState and trackPage both take a page name.
 */
interface AnalyticsSink {

    fun setSuperProperties(superProperties: Map<String, String>)

    fun setUserProperties(userProperties: Map<String, String>)

    fun trackPage(page: String)

    fun trackState(page: String)

    /**
     * Events, actions and links all carry flat string maps.
     */
    fun trackEvent(events: Map<String, String>)

    fun trackAction(actionData: Map<String, String>)

    fun trackLink(link: Map<String, String>)

    fun clearSession()

    fun reset()

    fun pause()

    fun flush()
}

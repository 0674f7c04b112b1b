package app.listeners

/**
 * Tracks the discover tab's event.
 */
interface DiscoverEventTrackingRepository {
    fun trackNoRecommendations()
}

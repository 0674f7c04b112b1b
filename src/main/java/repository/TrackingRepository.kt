package repository

/**
 * The jobs login wall's analytics events.
 */
interface TrackingRepository {
    fun trackLoginWallCancelled()

    fun trackLoginWallClosed()

    fun trackRegistrationSkipped()

    fun trackEvent(eventName: String)
}

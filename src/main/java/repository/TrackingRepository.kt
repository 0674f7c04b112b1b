package repository

/**
 * The jobs login wall's and the login bottom sheet's analytics events.
 */
interface TrackingRepository {
    fun trackLoginWallCancelled()

    fun trackLoginWallClosed()

    fun trackRegistrationSkipped()

    fun trackEvent(eventName: String)

    fun trackLoginBottomSheetPage()

    fun trackLoginBottomSheetClick(button: String)
}

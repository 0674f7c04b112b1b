package tracking

/**
 * Tracks the splash screen's event.
 */
interface SplashEventTrackingRepository {
    fun track()
}

package settings

/**
 * Switches the app's tracking on and off as the user's privacy settings ask.
 */
interface SettingsRepository {
    fun isAppStatisticsEnabled(): Boolean
    fun enableIdentifyingDataTracking()
    fun disableIdentifyingDataTracking()
    fun enableAnonymousDataTracking()
    fun disableAnonymousDataTracking()
    fun enableTrackers()
    fun disableTrackers()
}

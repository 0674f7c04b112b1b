package tracking

/**
 * Events raised on the settings screens.
 */
interface SettingsEventTrackingRepository {

    fun trackCountryChanged()

    fun trackShare()

    fun trackRate()
}

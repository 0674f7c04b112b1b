package tracking

/**
 * Page views of the settings screens.
 */
interface SettingsPageViewTrackingRepository {

    fun trackAboutUs()

    fun trackChooseCountry()

    fun trackPrivacyStatement()

    fun trackChooseLanguage()

    fun trackTermsAndConditions()

    fun trackOptions()
}

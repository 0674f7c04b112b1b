package app.facade

/**
 * Information about the device the app runs on.
 */
interface SystemInfoProvider {

    fun getUiLanguageCode(): String
}

package app.data.repository

import com.stepstone.base.domain.repository.PreferencesRepository

/**
 * The same settings store as [PreferencesRepository], with the typed key access and the full wipe
 * that its implementation also offers.
 */
interface PreferencesStorage : PreferencesRepository {
    fun clearAll()
    fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean
    fun getLongPreference(key: String, defaultValue: Long): Long
    fun setLongPreference(key: String, value: Long)

    // The names other callers use for the same settings.
    fun getCurrentCountry(): String = getCountry()
    fun getSelectedCountry(): String = getCountry()
    fun setSelectedCountry(country: String) = setCountry(country)
    fun getCurrentLanguage(): String = getLanguage()
    fun getPushToken(): String = getFirebaseToken()
    fun loadFirebaseToken(): String = getFirebaseToken()
    fun isTokenSyncRequired(): Boolean = isShouldSendFirebaseToken()
    fun setTokenSyncRequired(value: Boolean) = setShouldSendFirebaseToken(value)
    fun getLastPromptTime(): Long = getUpdateSuggestionLastPromptTimestamp()
    fun setLastPromptTime(timestamp: Long) = setUpdateSuggestionLastPromptTimestamp(timestamp)
    fun setApplyButtonHintEnabled(enabled: Boolean) = setShouldEnableHintForSpecialApplyButton(enabled)
    fun setLocationPermissionRequested(value: Boolean) = setLocationPermissionAsked(value)
}

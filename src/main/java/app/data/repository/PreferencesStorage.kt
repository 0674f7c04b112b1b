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
}

/*
 * Keeps a device id in a preferences DataStore and reads it back, or falls back to a system
 * setting. Both the stored entry and the setting use the package name plus DEVICE_ID as their key.
 * Reads and writes run on the IO dispatcher.
 */
package deviceid

import android.content.Context
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DeviceIdPersistence(private val context: Context) {
    private val deviceIdKey = context.packageName + "DEVICE_ID"
    private val Context.tokensDataStore: DataStore<Preferences> by preferencesDataStore("DEVICE_ID_STORAGE")
    private val dataStore = context.tokensDataStore

    /**
     * Also true when only the settings fallback holds a value, since readDeviceId merges both
     * sources.
     */
    suspend fun hasDeviceId() = readDeviceId().isNotEmpty()

    // A missing or empty stored id falls back to the one kept in the system settings
    suspend fun readDeviceId(): String = dataStore.data
        .map { prefs -> prefs[stringPreferencesKey(deviceIdKey)] }
        .flowOn(Dispatchers.IO)
        .first().orEmpty().ifEmpty { getDeviceIdFromSettings() }

    suspend fun saveDeviceId(value: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(deviceIdKey)] = value
            }
        }
    }

    private fun getDeviceIdFromSettings() : String {
        // A missing setting becomes an empty string, so readDeviceId then returns empty too.
        return Settings.System.getString(context.contentResolver, deviceIdKey) ?: ""
    }
}

/*
 * Supplies Firebase Remote Config: builds settings whose minimum fetch interval is the given cache
 * time in seconds, and returns the shared default instance.
 */
package app.remoteconfig2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigProvider {
    fun createSettings(cacheTime: Long): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheTime).build()

    fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    companion object
}

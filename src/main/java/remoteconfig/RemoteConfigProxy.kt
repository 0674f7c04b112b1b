package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Wraps Firebase Remote Config: fetches and activates the values and tells the registered
 * listeners when a fetch brought new ones.
 */
class RemoteConfigProxy(private val remoteConfig: FirebaseRemoteConfig) {

    private val configListeners = CopyOnWriteArrayList<() -> Unit>()

    fun registerConfigListener(onNewConfigApplied: () -> Unit) {
        configListeners.add(onNewConfigApplied)
    }

    fun getConfigValue(key: String): String = remoteConfig.getString(key)

    /**
     * Emits true when the fetch activated changed values (the listeners are told first).
     * [defaultResId] 0 means there is no defaults resource.
     */
    fun fetchRemoteConfig(defaultResId: Int, minFetchIntervalInSeconds: Long, requestTimeout: Long): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minFetchIntervalInSeconds)
                .setFetchTimeoutInSeconds(TimeUnit.MILLISECONDS.toSeconds(requestTimeout))
                .build()
            remoteConfig.setConfigSettingsAsync(settings)
            remoteConfig.fetchAndActivate().addOnCompleteListener(Runnable::run) { task ->
                if (task.isSuccessful) {
                    val changed = task.result == true
                    if (changed) {
                        configListeners.forEach { it() }
                    }
                    emitter.onSuccess(changed)
                } else {
                    emitter.tryOnError(task.exception ?: IllegalStateException("Remote config fetch failed"))
                }
            }
        }.timeout(requestTimeout, TimeUnit.MILLISECONDS)

    companion object {
        fun create(): RemoteConfigProxy = RemoteConfigProxy(FirebaseRemoteConfig.getInstance())
    }
}

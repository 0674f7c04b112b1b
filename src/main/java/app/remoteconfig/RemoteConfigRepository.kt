/*
 * Wraps a remote-config proxy and forwards each call to it unchanged: listener registration, value
 * lookup by key, and fetching.
 */
package app.remoteconfig

import io.reactivex.Single
import remoteconfig.RemoteConfigProxy

class RemoteConfigRepository {
    private val configProxy: RemoteConfigProxy

    constructor() {
        configProxy = RemoteConfigProxy.create()
    }

    /**
     * Uses the supplied proxy instead of creating one, so callers can inject their own.
     */
    constructor(proxy: RemoteConfigProxy) {
        configProxy = proxy
    }

    fun registerConfigListener(onNewConfigApplied: () -> Unit) {
        configProxy.registerConfigListener(onNewConfigApplied)
    }

    fun getConfigValue(key: String): String {
        return configProxy.getConfigValue(key)
    }

    /**
     * Returns the proxy's single Boolean result as is.
     */
    fun fetchRemoteConfig(defaultResId: Int, minFetchIntervalInSeconds: Long, requestTimeout: Long): Single<Boolean> {
        return configProxy.fetchRemoteConfig(defaultResId, minFetchIntervalInSeconds, requestTimeout)
    }

}

// Stand-in for Tealium's Kotlin SDK instance (com.tealium.core.Tealium; the SDK is not on Maven Central): keeps its config, its modules and the dispatches tracked through it in memory; nothing is sent anywhere.
package com.tealium.core

import com.tealium.core.consent.ConsentManager
import com.tealium.dispatcher.Dispatch

class Tealium private constructor(val key: String, val config: TealiumConfig) {

    private val dispatches = mutableListOf<Dispatch>()

    val consentManager = ConsentManager()

    /** The trace joined last, until it is left. */
    var traceId: String? = null
        private set

    /** Modules of this instance by type, created on first use. */
    val modules: MutableMap<Class<*>, Any> = mutableMapOf()

    /** Every dispatch tracked so far, oldest first. */
    val trackedDispatches: List<Dispatch>
        get() = synchronized(dispatches) { dispatches.toList() }

    fun track(dispatch: Dispatch) {
        synchronized(dispatches) { dispatches.add(dispatch) }
    }

    fun joinTrace(id: String) {
        traceId = id
    }

    fun leaveTrace() {
        traceId = null
    }

    companion object {
        private val instances = mutableMapOf<String, Tealium>()

        @JvmStatic
        @JvmOverloads
        fun create(name: String, config: TealiumConfig, onReady: (Tealium.() -> Unit)? = null): Tealium {
            val instance = Tealium(name, config)
            synchronized(instances) { instances[name] = instance }
            onReady?.invoke(instance)
            return instance
        }

        @JvmStatic
        operator fun get(name: String): Tealium? = synchronized(instances) { instances[name] }
    }
}

/*
 * Registers broadcast receivers with the activity's LocalBroadcastManager, one receiver per intent
 * action, and removes them again. The action-to-receiver map and the manager are both built on
 * first use, and the receivers come from SCDispatcherFactory. register pairs a one-action filter
 * with that action's receiver. registerReceivers does this for each map key not in the exclude
 * list, so passing "com.stepstone.base.REGISTRATION_EVENT" registers only the alert receiver.
 * unregisterAll then removes every receiver in the map.
 */
package com.stepstone.base.common.activity.notification

import android.app.Activity
import android.content.BroadcastReceiver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di3.FragmentScope
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@FragmentScope
@Singleton
@InjectConstructor
class SCCommonBroadcastDispatcher constructor(
    private val activity: Activity,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    dispatcherFactory: SCDispatcherFactory
) {
    /**
     * Built on first use and then kept, so register and unregisterAll talk to the same manager
     * instance.
     */
    private val manager: LocalBroadcastManager by lazy { androidObjectsFactory.getLocalBroadcastManager(activity) }
    /**
     * Each receiver is created once, so unregisterAll passes the very objects that register used.
     */
    private val receivers: Map<String, BroadcastReceiver> by lazy {
        mapOf(
            "com.stepstone.base.ALERT_CREATED" to dispatcherFactory.createAlertReceiver(),
            "com.stepstone.base.REGISTRATION_EVENT" to dispatcherFactory.createRegistrationReceiver()
        )
    }

    /**
     * The filter holds exactly one action, so each receiver matches only the action it is keyed
     * under.
     */
    private fun createFilter(intentAction: String) =
        androidObjectsFactory.createIntentFilter().apply {
            addAction(intentAction)
        }

    /**
     * An action that is not a key in the map throws IllegalStateException through error().
     */
    private fun getReceiver(intentAction: String): BroadcastReceiver =
        receivers[intentAction] ?: error("Receiver not registered in the receivers map")

    /**
     * Registers the given receiver for given intent action
     *
     */
    fun register(intentAction: String) {
        val filter = createFilter(intentAction)
        val receiver = getReceiver(intentAction)
        manager.registerReceiver(receiver, filter)
    }

    /**
     * Registers all the receivers in the [receivers] map in activity, except the excluded actions
     *
     */
    fun registerReceivers(exclude: List<String> = emptyList()) {
        (receivers - exclude).forEach { register(it.key) }
    }

    /**
     * Goes over the whole map rather than only the actions registered through register.
     */
    fun unregisterAll() {
        receivers.forEach {
            manager.unregisterReceiver(it.value)
        }
    }
}

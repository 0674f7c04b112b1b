/*
 * Tracks network connectivity for registered UI callbacks by listening to connectivity broadcasts
 * while listeners exist. Adding a listener to an empty set registers this receiver with the
 * application, and removing the last one unregisters it. Each broadcast is compared with the last
 * network info seen, and repeats are dropped. A change is turned into dismiss,
 * onConnectionReestablished or setLoading calls on every listener.
 */
package com.stepstone.base.core.common.os

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.ui.UiCallbacks
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCConnectionChecker @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) : BroadcastReceiver() {

    private val listeners = mutableSetOf<UiCallbacks>()

    private val connectivityManager: ConnectivityManager by lazy {
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Last active network seen by onReceive, used to drop broadcasts that report no change.
     */
    var lastNetworkInfo: NetworkInfo? = null
    private var registered = false
    /**
     * Stays true until the first non-failover broadcast that has a network; that broadcast reports
     * through setLoading instead of the connect or disconnect calls.
     */
    var firstUpdate = true

    val isConnected: Boolean
        get() = connectivityManager.activeNetworkInfo?.isConnected ?: false

    override fun onReceive(context: Context, intent: Intent) {
        val netInfo = connectivityManager.activeNetworkInfo
        // The stored info is updated even for failover broadcasts that are then ignored below, so
        // a later identical broadcast is also dropped.
        if (isSameNetwork(this.lastNetworkInfo, netInfo)) {
            return
        }
        this.lastNetworkInfo = netInfo
        // Having no active network reports a disconnect, even on the first update, and leaves
        // firstUpdate set.
        if (netInfo == null) {
            notifyDisconnected()
        } else {
            val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
            val connected = !noConnectivity
            val failover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false)
            if (!failover) {
                if (firstUpdate) {
                    notifyConnectionChanged(connected)
                } else {
                    if (connected) {
                        notifyConnected()
                    } else {
                        notifyDisconnected()
                    }
                }
                firstUpdate = false
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Synchronized
    fun add(listener: UiCallbacks) {
        listeners.add(listener)
        if (listeners.size == 1) {
            val filter = androidObjectsFactory.createActionIntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            application.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
            registered = true
        }
    }

    @Synchronized
    fun remove(listener: UiCallbacks) {
        listeners.remove(listener)
        if (listeners.isEmpty() && registered) {
            application.unregisterReceiver(this)
            registered = false
        }
    }

    /**
     * Two nulls count as the same network. Otherwise both must be non-null and match in type,
     * subtype, state and detailed state.
     */
    private fun isSameNetwork(netInfo1: NetworkInfo?, netInfo2: NetworkInfo?): Boolean =
        if (netInfo1 == null) netInfo2 == null
        else if (netInfo2 == null) false
        else
            true and
                    (netInfo1.type == netInfo2.type) and
                    (netInfo1.subtype == netInfo2.subtype) and
                    (netInfo1.state == netInfo2.state) and
                    (netInfo1.detailedState == netInfo2.detailedState)


    /**
     * The notifier methods share the instance lock with add and remove, so the set is not changed
     * while it is being iterated.
     */
    @Synchronized
    private fun notifyDisconnected() {
        listeners.forEach { listener -> listener.dismiss() }
    }

    @Synchronized
    private fun notifyConnected() {
        listeners.forEach { listener -> listener.onConnectionReestablished() }
    }

    @Synchronized
    private fun notifyConnectionChanged(connected: Boolean) {
        listeners.forEach { listener -> listener.setLoading(connected) }
    }
}

/*
 * Builds Melvarel SDK settings and events and hands them to the SdkManager singleton. register
 * fills SdkSettings with the service URL, client id and private key, shows remote messages as
 * notifications, turns SDK debug logs off and sets the install referrer code before registering
 * with the application. The create methods return events that carry an empty attribute table and a
 * logging callback named after the event kind. sendEvent forwards any such event.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.melvarel.sdk.SdkCallback
import com.melvarel.sdk.SdkManager
import com.melvarel.sdk.CustomEvent
import com.melvarel.sdk.RemoteMessageDisplay
import com.melvarel.sdk.SdkSettings
import com.melvarel.sdk.LoginEvent
import com.melvarel.sdk.LogoutEvent
import java.util.Hashtable
import javax.inject.Singleton
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Single instance so registration and every event use the same Melvarel setup.
 */
@InjectConstructor
@Singleton
class SCMelvarelApiWrapper(private val application: Application) {

    fun register(webServiceUrl: String, clientId: String, privateKey: String, code: Int) {
        val config = SdkSettings().apply {
            this.webServiceUrl = webServiceUrl
            this.clientId = clientId
            this.privateKey = privateKey
            remoteMessageDisplay = RemoteMessageDisplay.Notification
        }
        // Debug logging is switched off on every register call, before the manager instance is
        // used.
        SdkManager.debugLogs = false
        SdkManager.getInstance().run {
            // The referrer code and the registration both go to the same SdkManager instance
            // inside one run block, with the code set first.
            setInstallReferrerCode(code)
            register(config, application)
        }
    }

    fun createLoginEvent(email: String): LoginEvent {
        // Each login and logout event gets its own new empty Hashtable, so no attribute table is
        // shared between events.
        return LoginEvent(email, Hashtable(), createCallback("Login event"))
    }

    fun createLogoutEvent(email: String): LogoutEvent {
        return LogoutEvent(email, Hashtable(), createCallback("Logout event"))
    }

    fun createCustomEvent(data: Hashtable<String, String>): CustomEvent {
        return CustomEvent(data, createCallback("Custom event"))
    }

    /**
     * Accepts CustomEvent, the type returned by createCustomEvent and the parent the login and logout
     * events must share to be sent here.
     */
    fun sendEvent(event: CustomEvent) {
        SdkManager.getInstance().sendEvent(event)
    }

    /**
     * Each call creates a separate callback object. Success logs the SDK's result string at info
     * level, and failure logs the exception and response code at error level. Errors reported
     * through this callback are only logged and are not rethrown to the code that sent the event.
     */
    private fun createCallback(eventName: String): SdkCallback =
        object : SdkCallback {
            override fun onSuccess(result: String) {
                Timber.i("Melvarel SDK: $eventName sent with: $result")
            }

            override fun onError(responseCode: Int, exception: Exception) {
                Timber.e(exception, "Melvarel SDK: $eventName failed with response code: $responseCode")
            }
        }
}

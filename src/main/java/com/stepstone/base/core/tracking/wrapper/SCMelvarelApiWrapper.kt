package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.melvarel.sdk.SdkCallback
import com.melvarel.sdk.SdkManager
import com.melvarel.sdk.j0
import com.melvarel.sdk.k1
import com.melvarel.sdk.l1
import com.melvarel.sdk.w0
import com.melvarel.sdk.x0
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

    /**
     * The url, client id and private key are copied into the config before registration; the code
     * is handed to the SDK first.
     */
    fun register(webServiceUrl: String, clientId: String, privateKey: String, code: Int) {
        val config = l1().apply {
            b = webServiceUrl
            c = clientId
            d = privateKey
            i = k1.Notification
        }
        // The flag is set before the SDK instance is fetched so it is in place during
        // registration.
        SdkManager.J = false
        SdkManager.getInstance().run {
            a(code)
            a(config, application)
        }
    }

    fun createLoginEvent(email: String): w0 {
        // Login and logout events carry only the email, with an empty data table.
        return w0(email, Hashtable(), createCallback("Login event"))
    }

    fun createLogoutEvent(email: String): x0 {
        return x0(email, Hashtable(), createCallback("Logout event"))
    }

    fun createCustomEvent(data: Hashtable<String, String>): j0 {
        return j0(data, createCallback("Custom event"))
    }

    /**
     * Accepts j0, the type returned by createCustomEvent and the parent the login and logout
     * events must share to be sent here.
     */
    fun sendEvent(event: j0) {
        SdkManager.getInstance().a(event)
    }

    /**
     * Each callback is tagged with its event name so log lines show which event succeeded or
     * failed with which response code.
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

/*
 * Reports user data to the Melvarel service through its wrapper. configure registers the client
 * with a service URL, client id and private key from string resources plus the install referrer;
 * each other public method builds one event through the wrapper and sends it straight away. User
 * values are read from UrlConfig at call time, not cached.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import app.util.putIfNotNull
import config.UrlConfig
import com.stepstone.base.core.tracking.TrackingResources
import com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper
import java.util.Hashtable
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCMelvarelReporter(
    private val application: Application,
    private val trackingParamsProvider: UrlConfig,
    private val apiWrapper: SCMelvarelApiWrapper
) {

    /**
     * Builds the attribute map fresh on each call, so it reflects the current UrlConfig values.
     */
    private fun buildParams(): Hashtable<String, String> {
        val params = mutableMapOf<String, String>()

        params.putIfNotNull("USERHASHID", trackingParamsProvider.userHashId)
        params.putIfNotNull("APP_LANG", trackingParamsProvider.language)
        // Kotlin's toString() on a nullable value yields the text "null" rather than null, so this
        // key is filled even when the opt-in value is unset.
        params.putIfNotNull("IJM_OPTIN", trackingParamsProvider.ijmOptIn.toString())
        params.putIfNotNull("APP_COUNTRY", trackingParamsProvider.currentCountryCode)
        params.putIfNotNull("APP_VERSION", trackingParamsProvider.appVersion)

        return Hashtable(params)
    }

    fun configure() {
        val url = application.getString(TrackingResources.sc_settings_melvarel_web_service_url)
        val clientId = application.getString(TrackingResources.sc_settings_melvarel_client_id)
        val privateKey = application.getString(TrackingResources.sc_settings_melvarel_private_key)
        apiWrapper.register(
            url,
            clientId,
            privateKey,
            trackingParamsProvider.installReferrer
        )
    }

    fun syncUserData() {
        val params = buildParams()
        apiWrapper.createCustomEvent(params)
            .also {
                apiWrapper.sendEvent(it)
            }
    }

    fun sendCurrentUserEmail() {
        if (trackingParamsProvider.isUserLoggedIn) {
            // The !! throws NullPointerException if the user counts as logged in but has no email;
            // logged-out users send nothing.
            val email = trackingParamsProvider.userEmail!!
            sendWelcomeMessage(email)
        }
    }

    fun sendSubscriptionEmail(email: String) {
        apiWrapper.createLogoutEvent(email)
            .also {
                apiWrapper.sendEvent(it)
            }
    }

    fun sendWelcomeMessage(email: String) {
        apiWrapper.createLoginEvent(email)
            .also {
                apiWrapper.sendEvent(it)
            }
    }
}

/*
 * Sends events, user properties, the collection switch and consent to Firebase Analytics, looking
 * up the instance from the injected application on each call. logEvent and setConsent also write a
 * log line.
 */
package com.stepstone.base.core.tracking.wrapper

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCFirebaseAnalyticsApiWrapper @Inject constructor(
    private val application: Application,
) {

    /**
     * The bundle defaults to null, so an event can be logged without parameters.
     */
    @SuppressLint("MissingPermission")
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        Timber.d("Tracking Firebase Analytics action: %s, data: %s", eventName, bundle)
        FirebaseAnalytics.getInstance(application).logEvent(eventName, bundle)
    }

    @SuppressLint("MissingPermission")
    fun setUserProperty(propertyName: String, propertyValue: String) =
        FirebaseAnalytics.getInstance(application).setUserProperty(propertyName, propertyValue)

    @SuppressLint("MissingPermission")
    fun setAnalyticsCollectionEnabled(isEnabled: Boolean) = FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(isEnabled)

    /**
     * A single flag sets all four consent types to the same status. For example, consent = false
     * marks analytics storage, ad storage, ad user data and ad personalization as DENIED.
     */
    @SuppressLint("MissingPermission")
    fun setConsent(consent: Boolean) {
        val googleAnalyticsConsentValue = if (consent) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        val consentSettings = mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to googleAnalyticsConsentValue,
            FirebaseAnalytics.ConsentType.AD_STORAGE to googleAnalyticsConsentValue,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to googleAnalyticsConsentValue,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to googleAnalyticsConsentValue
        )
        FirebaseAnalytics.getInstance(application).setConsent(consentSettings)
        Timber.i("Google consents sent: $consentSettings")
    }
}

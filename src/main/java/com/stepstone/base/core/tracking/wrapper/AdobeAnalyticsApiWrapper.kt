/*
 * Thin front for the Adobe Mobile SDK. It attaches the application to the core, registers the
 * extensions and starts the core, and forwards action and state tracking, privacy status and
 * install referrers. It also caches the Experience Cloud visitor ID. Apart from visitorId the
 * class keeps no state, and every other call goes straight to static SDK functions.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Activity
import android.app.Application
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AdobeAnalyticsApiWrapper {

    /**
     * Holds the last Experience Cloud ID received by fetchVisitorId. It is empty until a fetch
     * succeeds, a failed fetch leaves the previous value, and a null success value resets it to
     * empty.
     */
    var visitorId = ""

    /**
     * Registers each extension. Only startAdobeAnalytics calls this, just before MobileCore.start,
     * and any InvalidInitException is handled there.
     */
    @Throws(InvalidInitException::class)
    private fun startAdobeServices() {
        MobileServices.registerExtension()
        Identity.registerExtension()
        Analytics.registerExtension()
        Lifecycle.registerExtension()
        Signal.registerExtension()
        UserProfile.registerExtension()
    }

    /**
     * Attaches the activity's application to the core and marks a lifecycle start with no extra
     * context data; stopCore is the matching pause.
     */
    fun initialize(activity: Activity) {
        MobileCore.setApplication(activity.application)
        MobileCore.lifecycleStart(null)
    }

    fun configureAppId(configAppId: String) = MobileCore.configureWithAppID(configAppId)
    fun stopCore() = MobileCore.lifecyclePause()

    fun processInstallReferrer(installReferrer: String) {
        Timber.d("Processing install referrer: $installReferrer")
        MobileServices.processGooglePlayInstallReferrerUrl(installReferrer)
    }

    fun initializeWithApplication(application: Application) = MobileCore.setApplication(application)

    fun setLogLevel(mode: LoggingMode) = MobileCore.setLogLevel(mode)

    fun setSmallIconResourceId(resourceId: Int) = MobileCore.setSmallIconResourceID(resourceId)

    fun setPrivacyOptIn(optIn: Boolean) = MobileCore.setPrivacyStatus(
        if (optIn) MobilePrivacyStatus.OPT_IN
        else MobilePrivacyStatus.OPT_OUT
    )

    /**
     * Works asynchronously. The callback gets the ID, or an empty string when the SDK fails or
     * returns null, and only the success path updates visitorId.
     */
    fun fetchVisitorId(callback: (String) -> Unit) =
        Identity.getExperienceCloudId(object : AdobeCallbackWithError<String> {
            override fun fail(e: AdobeError?) = callback("")
            override fun call(value: String?) {
                visitorId = value ?: ""
                callback(value ?: "")
            }
        })

    /**
     * Starts the Adobe Analytics extension
     */
    fun startAdobeAnalytics() {
        // A failed registration or start is logged and swallowed, so the app keeps running without
        // Adobe tracking and nothing retries.
        try {
            // start the rest of Adobe services
            startAdobeServices()

            MobileCore.start(null)
        } catch (e: InvalidInitException) {
            Timber.e(e, "Adobe Analytics start failed")
        }
    }

    fun trackAction(action: String, contextData: Map<String, String>) {
        Timber.d("Tracking Sitecatalyst action: %s, data: %s", action, contextData)
        MobileCore.trackAction(action, contextData)
    }

    fun trackState(state: String, contextData: Map<String, String>) {
        Timber.d("Tracking Sitecatalyst state: %s, data: %s", state, contextData)
        MobileCore.trackState(state, contextData)
    }
}

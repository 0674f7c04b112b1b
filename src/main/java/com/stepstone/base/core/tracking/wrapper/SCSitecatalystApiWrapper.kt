/*
 * Forwards calls from app code to the static Adobe Mobile Analytics and Config APIs, one SDK call
 * per method. Referrer, state and action calls also write debug log lines first. The visitor id is
 * read straight from Analytics with no caching.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Activity
import android.content.Context
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.adobe.mobile.MobilePrivacyStatus
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCSitecatalystApiWrapper {

    /**
     * The full install referrer string is logged at debug level before Adobe processes it.
     */
    fun processInstallReferrer(installReferrer: String) {
        Timber.d("Processing install referrer: $installReferrer")
        Analytics.processGooglePlayInstallReferrerUrl(installReferrer)
    }

    fun trackState(state: String, contextData: Map<String, Any>) {
        // Timber fills the %s placeholders, so the whole context map is written to the log through
        // its toString.
        Timber.d("Tracking Sitecatalyst state: %s, data: %s", state, contextData)
        Analytics.trackState(state, contextData)
    }

    fun trackAction(action: String, contextData: Map<String, Any>) {
        Timber.d("Tracking Sitecatalyst action: %s, data: %s", action, contextData)
        Analytics.trackAction(action, contextData)
    }

    fun collectContextData(context: Context) {
        Config.setContext(context)
    }

    fun setPrivacyEnabled(enabled: Boolean) {
        Config.setPrivacyStatus(
            if (enabled) MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT
            else MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN
        )
    }

    fun collectActivityData(activity: Activity) {
        Config.collectLifecycleData(activity)
    }

    fun setTimeout(seconds: Int) {
        Config.setSmallIconResourceId(seconds)
    }

    fun resetData() {
        Config.collectLifecycleData()
    }

    /**
     * The return type is inferred from Analytics.getTrackingIdentifier, so it follows whatever
     * that SDK method declares.
     */
    fun getVisitorId() = Analytics.getTrackingIdentifier()
}

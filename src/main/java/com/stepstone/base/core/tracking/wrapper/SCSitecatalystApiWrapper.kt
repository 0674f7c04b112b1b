package com.stepstone.base.core.tracking.wrapper

import android.app.Activity
import android.content.Context
import com.adobe.mobile.c
import com.adobe.mobile.l
import javax.inject.Singleton
import timber.log.Timber

/**
 * Single instance grouping all Sitecatalyst calls behind one object.
 */
@Singleton
class SCSitecatalystApiWrapper {

    /**
     * The raw referrer string is logged before it is handed to the SDK.
     */
    fun processInstallReferrer(installReferrer: String) {
        Timber.d("Processing install referrer: $installReferrer")
        c.a(installReferrer)
    }

    fun trackState(state: String, contextData: Map<String, Any>) {
        // Context data is logged with the state, so the log shows the full map being sent.
        Timber.d("Tracking Sitecatalyst state: %s, data: %s", state, contextData)
        c.b(state, contextData)
    }

    fun trackAction(action: String, contextData: Map<String, Any>) {
        Timber.d("Tracking Sitecatalyst action: %s, data: %s", action, contextData)
        c.a(action, contextData)
    }

    fun collectContextData(context: Context) {
        l.a(context)
    }

    fun setPrivacyEnabled(enabled: Boolean) {
        l.a(enabled)
    }

    fun collectActivityData(activity: Activity) {
        l.a(activity)
    }

    fun setTimeout(seconds: Int) {
        l.a(seconds)
    }

    fun resetData() {
        l.a()
    }

    /**
     * Returns the visitor id straight from the SDK, without caching.
     */
    fun getVisitorId() = c.a()
}

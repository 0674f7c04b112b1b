/*
 * Declares the operations the app routes to the Adjust SDK: start-up with an AdjustConfig,
 * enabling, event, revenue and consent tracking, deep links, session parameters and lifecycle
 * notices. An implementation decides how each call reaches the SDK.
 */
package app.tracking.adjust

import android.net.Uri
import com.adjust.sdk.AdjustConfig
import org.json.JSONObject

interface AdjustBridge {
    fun initialize(config: AdjustConfig)
    fun setEnabled(enabled: Boolean)
    fun trackPartnerEvent(
        partnerId: Long,
        eventId: String,
        partnerName: String,
        clientSdk: String,
        callbackId: String,
        secondaryId: String,
        timestamp: Long,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>
    )

    /**
     * eventToken and revenue may be null, while orderId, currency and callbackId may not.
     */
    fun trackRevenue(
        eventToken: String?,
        orderId: String,
        revenue: Double?,
        currency: String,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>,
        callbackId: String
    )

    fun processDeepLink(uri: Uri)

    fun trackCustomEvent(
        eventName: String,
        enabled: Boolean,
        data: JSONObject
    )

    fun addPartnerParameters(params: Map<String, String>)

    fun addSessionCallbackParameters(params: Map<String, String>)

    fun gdprForgetMe()

    /**
     * Declared as a matching pair with onPause for resume and pause notices.
     */
    fun onResume()

    fun onPause()

    fun setOfflineMode(enabled: Boolean)

    fun setBlacklist(blacklistedPackages: List<String>)

    fun setThirdPartySharingEnabled(enabled: Boolean)

    fun setPushToken(token: String)

    fun setPackageList(packages: List<String>)

    fun trackAdRevenue(eventId: String, data: JSONObject)

    fun trackMeasurementConsent(consent: Boolean)
}

/*
 * Reports a finished registration to three analytics back ends through the hooks of
 * AbstractTrackingReporter. Adobe gets a "Register" action. Its data combines fixed
 * account-created and login flags, the login source, an optional entry source and serialized event
 * fields. Adjust gets the registration event token, and Firebase gets a "b2c_reg" event.
 */
package app.tracking2

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import com.stepstone.base.util.theme.BrandTheme
import config.UrlConfig
import tracking4.AbstractTrackingReporter

class RegistrationTracking(
    application: Application,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val trackingParamsProvider: UrlConfig,
    private val cidTrackingCode: String,
    private val registerLoginSource: String,
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "Register",
            data = buildEventParams(),
        )
    }

    private fun buildEventParams(): MutableMap<String, String> {
        val map = mutableMapOf(
            "user.accountcreatedevent" to "1",
            "user.loginevent" to "1",
            "user.registerloginsource" to registerLoginSource
        )
        // An empty cidTrackingCode adds no entry-source key, so Adobe never receives an empty
        // value for it.
        if (cidTrackingCode.isNotEmpty()) {
            map["registration.entrysource"] = cidTrackingCode
        }
        // putAll runs last, so any key from the serialized-events builder replaces the same key
        // set above.
        map.putAll(serializedEventsHelper.createBuilder().addEvent257().build())
        return map
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        val eventToken = adjustEventValuesProvider.getRegistrationEventToken()
        adjustReporter.trackEvent(eventToken)
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // The flavor name is fixed, so this branch depends only on what fromFlavorName maps
        // "caterer" to; only STEPSTONE sends candidate_id.
        val targetBrand = BrandTheme.fromFlavorName("caterer")
        if (targetBrand == BrandTheme.STEPSTONE) {
            firebaseAnalyticsReporter.logEventWithParams(
                eventName = "b2c_reg",
                parameters = mapOf("candidate_id" to getCandidateId())
            )
        } else {
            firebaseAnalyticsReporter.logSimpleEvent("b2c_reg")
        }
    }

    private fun getCandidateId(): String {
        // A disabled config gives null, and orEmpty turns that into an empty candidate_id.
        val candidateId = if (trackingParamsProvider.isEnabled) {
            trackingParamsProvider.authority
        } else {
            null
        }
        return candidateId.orEmpty()
    }
}

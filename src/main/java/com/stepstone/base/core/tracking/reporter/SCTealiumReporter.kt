/*
 * Fronts the Tealium wrapper: it turns tracking on or off, sets it up with GDPR consent, passes
 * install referrers on, remembers view-intent deeplinks in the shared params composer, and
 * enriches every event with global params before sending it.
 */
package com.stepstone.base.core.tracking.reporter

import android.content.Intent
import com.stepstone.base.core.tracking.wrapper.SCTealiumApiWrapper
import com.tealium.core.consent.ConsentPolicy
import javax.inject.Singleton
import referrer.ReferrerDetailsModel
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCTealiumReporter(
    private val tealiumApiWrapper: SCTealiumApiWrapper,
    private val tealiumGlobalParamsComposer: TealiumGlobalParamsComposer
) {

    private fun isViewIntent(intent: Intent?) =
        intent != null && intent.action == Intent.ACTION_VIEW && intent.data != null

    /**
     * Only an ACTION_VIEW intent carrying data updates the stored deeplink, and any other intent
     * leaves the earlier one in place.
     */
    fun trackDeeplink(intent: Intent?) {
        if (isViewIntent(intent)) {
            intent?.let {
                tealiumGlobalParamsComposer.setDeeplink(it.data)
            }
        }
    }

    fun stopTracking() {
        tealiumApiWrapper.disable()
    }

    fun startTracking() {
        setupTealium()
        tealiumApiWrapper.enable()
    }

    fun setupTealium() {
        tealiumApiWrapper.initialize()
        tealiumApiWrapper.applyConsentPolicy(ConsentPolicy.GDPR)
        tealiumApiWrapper.grantConsent()
    }

    fun trackInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        tealiumApiWrapper.processInstallReferrer(referrerDetailsModel.installReferrerDetails.installReferrer)
    }

    /**
     * The caller's map is filled in place, so global keys written by plain assignment replace any
     * value the caller set under them.
     */
    fun trackEvent(eventName: String, trackData: MutableMap<String, String> = mutableMapOf()) {
        tealiumGlobalParamsComposer.compose(trackData)
        tealiumApiWrapper.trackEvent(eventName, trackData)
    }
}

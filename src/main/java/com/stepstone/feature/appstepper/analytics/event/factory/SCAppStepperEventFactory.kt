/*
 * A singleton factory for app-stepper action events, all tied to the application context. The five
 * fixed events differ only in their track name and each carries one "job.applytype" parameter,
 * whose label comes from the listing resolver. createTrackEvent instead takes any name and any map
 * and turns each value into a string.
 */
package com.stepstone.feature.appstepper.analytics.event.factory

import android.app.Application
import app.listing2.ApplyType
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppStepperEventFactory @Inject constructor(
        private val application: Application,
        private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) {

    /**
     * A null apply type is passed straight to the resolver, which decides the label for that case.
     */
    private fun resolveTrackingParams(applyType: ApplyType?): String {
        return listingTrackingParamsResolver.getApplyTypeLabel(applyType)
    }

    fun createPrimaryEvent(applyType: ApplyType?) = createApplyTypeEvent("ApplStep Spoken To Recruiter", applyType)

    fun createSecondaryEvent(applyType: ApplyType?) = createApplyTypeEvent("ApplStep Interview saved", applyType)

    fun createTertiaryEvent(applyType: ApplyType?) = createApplyTypeEvent("ApplStep Offer", applyType)

    fun createQuaternaryEvent(applyType: ApplyType?) = createApplyTypeEvent("ApplStep Process Completed", applyType)

    fun createQuinaryEvent(applyType: ApplyType?) = createApplyTypeEvent("ApplStep Applied Button click", applyType)

    /**
     * The keys are kept and every value is converted with toString, so mapOf("step" to 3) is sent
     * as "step" to "3".
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, Any>) =
        ActionTrackingEvent(application, trackName, trackData.mapValues { it.value.toString() })

    /**
     * Every fixed event sends exactly one parameter, so any extra data must go through
     * createTrackEvent instead.
     */
    private fun createApplyTypeEvent(trackName: String, applyType: ApplyType?) =
        ActionTrackingEvent(application, trackName, mapOf("job.applytype" to resolveTrackingParams(applyType)))
}

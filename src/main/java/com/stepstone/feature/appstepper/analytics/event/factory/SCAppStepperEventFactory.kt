package com.stepstone.feature.appstepper.analytics.event.factory

import android.app.Application
import app.listing2.ApplyType
import com.stepstone.base.util.analytics.command.event.TrackEvent
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.module.appstepper.analytics.event.PrimaryEvent
import com.stepstone.module.appstepper.analytics.event.QuaternaryEvent
import com.stepstone.module.appstepper.analytics.event.QuinaryEvent
import com.stepstone.module.appstepper.analytics.event.SecondaryEvent
import com.stepstone.module.appstepper.analytics.event.TertiaryEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance builds every app stepper event with the application context.
 */
@Singleton
class SCAppStepperEventFactory @Inject constructor(
        private val application: Application,
        private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) {

    /**
     * Each event gets listing params resolved from the apply type, which may be null.
     */
    private fun resolveTrackingParams(applyType: ApplyType?): String {
        return listingTrackingParamsResolver.resolveListingParams(applyType)
    }

    fun createPrimaryEvent(applyType: ApplyType?): PrimaryEvent {
        return PrimaryEvent(application, resolveTrackingParams(applyType))
    }

    fun createSecondaryEvent(applyType: ApplyType?): SecondaryEvent {
        return SecondaryEvent(application, resolveTrackingParams(applyType))
    }

    fun createTertiaryEvent(applyType: ApplyType?): TertiaryEvent {
        return TertiaryEvent(application, resolveTrackingParams(applyType))
    }

    fun createQuaternaryEvent(applyType: ApplyType?): QuaternaryEvent {
        return QuaternaryEvent(application, resolveTrackingParams(applyType))
    }

    fun createQuinaryEvent(applyType: ApplyType?): QuinaryEvent {
        return QuinaryEvent(application, resolveTrackingParams(applyType))
    }

    /**
     * Unlike the numbered events, this takes the track name and data from the caller with no
     * listing params.
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, Any>) = TrackEvent(application, trackName, trackData)
}

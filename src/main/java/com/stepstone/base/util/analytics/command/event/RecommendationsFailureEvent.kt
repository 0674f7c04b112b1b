/*
 * Reports a failed recommendations request to Adobe, sending the failure type and recommender type
 * as free strings. Unlike the upload and login failure events, it sends no flag key set to "1".
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class RecommendationsFailureEvent(
    application: Application,
    private val failureType: String,
    private val recommenderType: String
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Recommendations Request Failure",
            mutableMapOf(
                "recommender.error" to failureType,
                "recommender.type" to recommenderType
            )
        )
    }
}

/*
 * Reports to Adobe that a job was unsaved, always sending an unsave flag of "1" and the job ad id.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking2.TrackingSource
import tracking4.AbstractTrackingReporter

class JobUnsavedEvent(
    application: Application,
    private val jobAdId: String,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = null,
    private val trackingSource: TrackingSource
) : AbstractTrackingReporter(application) {

    private fun buildTrackData(): Map<String, String> {
        return mutableMapOf(
            "job.listingunsaveevent" to "1",
            "job.listingID" to jobAdId
        ).also {
            // Recommender info is attached only when the unsave came from the recommendations
            // source; from any other source, searchAndListingTrackingInfo is ignored even if it
            // was given.
            if (trackingSource == TrackingSource.RecommendationsSource) {
                // The value is null when no tracking info was passed, which is the default; that
                // null goes to putIfNotNull and is not checked here.
                it.putIfNotNull(
                    "recommender.jobs",
                    searchAndListingTrackingInfo?.toTrackingString()
                )
            }
        }
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Job Unsaved", buildTrackData())
    }
}

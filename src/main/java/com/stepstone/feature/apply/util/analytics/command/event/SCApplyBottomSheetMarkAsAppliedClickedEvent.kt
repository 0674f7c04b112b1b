/*
 * Builds the "Mark As Applied" analytics action from the bottom sheet. The parameters are
 * assembled only when track is called. They always include the action flag "1" and include the
 * posted-date value only when all three date strings are present. The resolver is injected in
 * init, so it is ready before track runs.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import app.analytics3.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.injection.Injector
import javax.inject.Inject

class SCApplyBottomSheetMarkAsAppliedClickedEvent(
        application: Application,
        private val dateOriginal: String?,
        private val datePosted: String?,
        private val dateExpire: String?

) : AnalyticsEvent(application) {

    @Inject
    lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver

    init {
        Injector.inject(this)
    }

    private fun buildTrackingParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()

        // All three dates must be non-blank, or the posted-date key is left out entirely; a
        // non-numeric value such as "21-07" makes toLong throw NumberFormatException.
        if (dateOriginal.isNullOrBlank().not() && datePosted.isNullOrBlank().not() && dateExpire.isNullOrBlank().not()) {
            params[JOB_POSTED_DATE] = listingTrackingParamsResolver.resolvePostedDate(
                    dateOriginal!!.toLong(),
                    datePosted!!.toLong(),
                    dateExpire!!.toLong()
            )
        }
        // Set on every path, so the map is never empty even when the date parameter is skipped.
        params[Action.TRACKING_KEY] = Action.UI

        return params
    }

    override fun track(sitecatalystReporter: SCSitecatalystReporter) {
        sitecatalystReporter.trackAction("Mark As Applied", buildTrackingParams())
    }

    private object Action {
        const val TRACKING_KEY = "ext_apply.mark_as_appliedclick"
        const val UI = "1"
    }

    companion object {
        private const val JOB_POSTED_DATE = "job.posteddate"
    }
}

/*
 * Reports the "Mark As Applied" Adobe action from raw date strings and an integration status. The
 * listing resolver is injected during construction, and configureAdobe later reads it to build the
 * posted-date label.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import app.di3.ScopeManager
import app.util.putIfNotBlank
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

class ApplyMarkAsAppliedClickedEvent(
    application: Application,
    private val dateOriginal: String?,
    private val datePosted: String?,
    private val dateExpire: String?,
    private val integrationStatus: String?
) : AbstractTrackingReporter(application) {

    /**
     * The init block fills this field. Reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver

    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Mark As Applied",
            buildTrackingParams()
        )
    }

    private fun buildTrackingParams(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            // The date label is added only when all three dates are non-blank; if any is null or
            // blank, the key is omitted. Each value must parse as a Long, so text such as "abc"
            // makes toLong throw NumberFormatException.
            if (!dateOriginal.isNullOrBlank() &&
                !dateExpire.isNullOrBlank() &&
                !datePosted.isNullOrBlank()
            ) {
                put(
                    "job.posteddate",
                    listingTrackingParamsResolver.getListingDateLabel(
                        dateOriginal.toLong(),
                        datePosted.toLong(),
                        dateExpire.toLong()
                    )
                )
            }
            putIfNotBlank("job.atsiformtype", integrationStatus)
            // This entry is always added, so the map is never empty even when no dates or status
            // are given.
            put("ext_apply.mark_as_appliedclick", "1")
        }
}

/*
 * Reports that a push alert was deleted, as the Adobe action "Push Alert Deleted" with
 * job.pushdeletedevent set to "1"; the empty companion object adds no members.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

class DeletePushAlertEvent @Inject constructor(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        val adobeData = mapOf("job.pushdeletedevent" to "1")

        adobeReporter.trackAction("Push Alert Deleted", adobeData)
    }

    companion object
}

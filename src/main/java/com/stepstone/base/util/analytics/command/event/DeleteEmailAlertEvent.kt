/*
 * Reports that an email alert was deleted, as the Adobe action "Email Agent Deleted" with the
 * single flag job.emaildeletedevent set to "1"; the empty companion object adds no members.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking4.AbstractTrackingReporter

@InjectConstructor
class DeleteEmailAlertEvent(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        val adobeData = mapOf("job.emaildeletedevent" to "1")

        adobeReporter.trackAction("Email Agent Deleted", adobeData)
    }

    companion object
}

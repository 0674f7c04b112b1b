/*
 * Reports an Adobe Analytics action named "Alert Deleted" with job.alertdeletedevent set to "1";
 * only the Adobe configuration is overridden here.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

class SCDeleteAlertEvent @Inject constructor(application: Application) : AnalyticsEvent(application) {
    override fun configureAdobe(sitecatalystReporter: AdobeAnalyticsReporter) {
        sitecatalystReporter.trackAction(
            "Alert Deleted",
            mapOf("job.alertdeletedevent" to "1")
        )
    }
}

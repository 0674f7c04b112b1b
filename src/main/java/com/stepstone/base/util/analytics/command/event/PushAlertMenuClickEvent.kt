/*
 * Reports a click on the push alert menu as an Adobe action carrying job.alertmenuclick set to
 * "1"; the empty companion object adds no members.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking4.AbstractTrackingReporter

@InjectConstructor
class PushAlertMenuClickEvent(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        val adobeData = mapOf("job.alertmenuclick" to "1")

        adobeReporter.trackAction("Push Alert Menu Click", adobeData)
    }

    companion object
}

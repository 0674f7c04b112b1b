/*
 * Reports a click on the email alert menu as an Adobe action carrying job.alertmenuclick set to
 * "1", the same key that the push alert menu event sends.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import tracking4.AbstractTrackingReporter

@InjectConstructor
class EmailAlertMenuClickEvent(application: Application) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        val adobeData = mapOf("job.alertmenuclick" to "1")

        adobeReporter.trackAction("Email Alert Menu Click", adobeData)
    }

    companion object
}

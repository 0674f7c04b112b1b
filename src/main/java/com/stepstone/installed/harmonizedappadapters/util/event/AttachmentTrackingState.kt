/*
 * Reports an attachment action to Adobe as a page view rather than an action, using only the
 * event's name.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import app.attachments.AttachmentActionEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

@SuppressLint("Instantiatable")
class AttachmentTrackingState @Inject constructor(
        application: Application,
        private val attachmentState: AttachmentActionEvent
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // No data map is sent and no section is given, so the event name alone identifies the
        // tracked page.
        adobeAnalyticsReporter.trackPageWithoutSection(attachmentState.eventName)
    }
}

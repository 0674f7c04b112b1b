/*
 * Reports an attachment state event as an Adobe action, using the event's name and the caller's
 * data map.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.annotation.SuppressLint
import android.app.Application
import app.attachments.AttachmentStateEvent
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import tracking4.AbstractTrackingReporter

/**
 * this command is tracking attachement only for adobe
 */
@SuppressLint("Instantiatable")
class AttachmentTrackingCommand @Inject constructor(
        application: Application,
        private val attachmentEvent: AttachmentStateEvent,
        private val trackData: MutableMap<String, String>
) : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // trackData is passed through as-is; unlike the apply flow commands, nothing is added to
        // the map before sending.
        adobeAnalyticsReporter.trackAction(attachmentEvent.eventName, trackData)
    }
}

/*
 * Reports a failed file upload to Adobe as the "File Upload Fail" action, with the upload-fail
 * flag set to "1" and the caller's file type.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class FileUploadFailEvent(
    application: Application,
    private val fileType: String
) : AbstractTrackingReporter(application) {

    /**
     * The map is built on each call, and fileType goes in as given.
     */
    private fun buildTrackData() = mapOf(
        "file.uploadfail" to "1",
        "file.type" to fileType
    )

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "File Upload Fail", buildTrackData()
        )
    }
}

/*
 * Reports a completed upload to Adobe as one action whose parameters pair a fixed counter flag
 * with the file type given at construction.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking4.AbstractTrackingReporter

class FileUploadCompletedEvent(
	application: Application,
	private val fileType: String
) : AbstractTrackingReporter(application) {

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction("File Upload Completed", getAdobeParams())
	}

	/**
	 * Builds a new map on each call; fileType goes in unchanged, so an empty string is sent as it
	 * is.
	 */
	private fun getAdobeParams() = mapOf(
		"file.uploadcompleted" to "1",
		"file.type" to fileType
	)
}

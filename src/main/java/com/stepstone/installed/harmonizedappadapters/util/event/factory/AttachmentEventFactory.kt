/*
 * Builds attachment tracking commands for a CV and for other added files, each tied to the
 * Application and a fixed AttachmentStateEvent, with null-valued entries removed from the caller's
 * data.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import app.attachments.AttachmentStateEvent
import com.stepstone.installed.harmonizedappadapters.util.event.AttachmentTrackingCommand
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachmentEventFactory @Inject constructor(private val application: Application) {

    /**
     * mapNotNull removes null values, and toMap fills a new mutable map, so {"a" to "1", "b" to
     * null} becomes {"a" to "1"}.
     */
    fun createCvAddedCommand(trackData: Map<String, String?>): AttachmentTrackingCommand =
        AttachmentTrackingCommand(application, AttachmentStateEvent.ATTACHMENT_CV_ADDED, trackData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(mutableMapOf()))

    /**
     * Uses the same null filtering as the CV command, with the other-file event constant.
     */
    fun createOtherAdditionalAddedCommand(trackData: Map<String, String?>): AttachmentTrackingCommand =
        AttachmentTrackingCommand(application, AttachmentStateEvent.ATTACHMENT_OTHER_ADDITIONAL_ADDED, trackData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(mutableMapOf()))
}

/*
 * Sends profile-edit tracking commands to the legacy tracker manager when StateListener callbacks
 * fire. onShow reports an added other attachment and onHide reports an added CV, each with a
 * constant key map.
 */
package com.stepstone.installed.harmonizedappadapters

import app.ui.lifecycle.StateListener
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAttachmentsTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val attachmentEventFactory: AttachmentEventFactory
) : StateListener {
    override fun onShow() {
        // Both callbacks set candidate.profileedit to "1" and differ in the
        // candidate.profileeditcontent value.
        trackerManager.track(
            attachmentEventFactory.createOtherAdditionalAddedCommand(
                trackData = mapOf(
                    "candidate.profileedit" to "1",
                    "candidate.profileeditcontent" to "other_attachments"
                )
            )
        )
    }

    override fun onHide() {
        // Only this callback also sets candidate.newcv to "1", which marks the attachment as a new
        // CV.
        trackerManager.track(
            attachmentEventFactory.createCvAddedCommand(
                trackData = mapOf(
                    "candidate.profileedit" to "1",
                    "candidate.profileeditcontent" to "CV_attached",
                    "candidate.newcv" to "1"
                )
            )
        )
    }
}

/*
 * Picks attachments out of a list by type string: the first one typed "CV", or every one typed
 * "OTHER". A null list gives null.
 */
package com.stepstone.feature.apply.presentation.bottomsheet

import app.listing2.AttachmentModel
import javax.inject.Singleton

@Singleton
class SCAttachmentsProvider {

    fun findCvAttachment(attachments: List<AttachmentModel>?): AttachmentModel? {
        return attachments?.firstOrNull { it.type == "CV" }
    }

    fun findOtherAttachments(attachments: List<AttachmentModel>?): List<AttachmentModel>? {
        return attachments?.filter { it.type == "OTHER" }
    }

}

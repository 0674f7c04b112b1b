/*
 * Picks attachments out of a user's list by their type string: the first one typed as a CV, or all
 * of the additional documents.
 */
package com.stepstone.feature.apply.presentation.bottomsheet

import app.listing2.AttachmentModel
import javax.inject.Singleton

@Singleton
class ApplyAttachmentsProvider {

    private companion object {
        private const val CV_DOCUMENT_TYPE = "CV"
        private const val ADDITIONAL_DOCUMENTS_TYPE = "OTHER"
    }

    /**
     * A null list gives null rather than an empty result, and a list with no CV entry also gives
     * null.
     */
    fun findCvAttachment(userAttachments: List<AttachmentModel>?): AttachmentModel? =
            userAttachments?.find { it.type == CV_DOCUMENT_TYPE }

    fun findOtherAttachments(userAttachments: List<AttachmentModel>?): List<AttachmentModel>? =
            userAttachments?.filter { it.type == ADDITIONAL_DOCUMENTS_TYPE }
}

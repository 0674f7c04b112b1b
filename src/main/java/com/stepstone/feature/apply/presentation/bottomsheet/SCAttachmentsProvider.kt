package com.stepstone.feature.apply.presentation.bottomsheet

import com.stepstone.base.domain.model.AttachmentModel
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

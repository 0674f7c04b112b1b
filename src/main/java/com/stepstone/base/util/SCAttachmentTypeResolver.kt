/*
 * Maps a raw attachment type to the label used elsewhere: exactly "CV" stays "CV", and anything
 * else, including empty or differently cased input, becomes "Document".
 */
package com.stepstone.base.util

import javax.inject.Inject

class SCAttachmentTypeResolver @Inject constructor() {
    fun resolve(attachmentType: String): String {
        return when (attachmentType) {
            ATTACHMENTS_TYPE_CV -> ATTACHMENT_TYPE_CV
            else -> ATTACHMENT_TYPE_OTHER
        }
    }

    private companion object {
        const val ATTACHMENTS_TYPE_CV = "CV"
        const val ATTACHMENT_TYPE_CV = "CV"
        const val ATTACHMENT_TYPE_OTHER = "Document"
    }
}

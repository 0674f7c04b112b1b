/*
 * Stores attachment files in the local file-manager repository. addAttachment wraps the file in a
 * FileInfoPresentationModel and inserts it, waiting for the insert to finish. removeAttachment
 * deletes the entry by its id.
 */
package com.stepstone.installed.harmonizedappadapters

import app.attachments.Attachment.AttachmentType
import app.attachment2.AttachmentSink
import app.data.repository.FileManagerRepository
import app.listing2.AttachmentModel
import app.listing2.FileInfoPresentationModel
import app.listing2.FileInfoPresentationModel.State
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAttachmentsLocalRepository @Inject constructor(
    private val fileManagerRepository: FileManagerRepository
) : AttachmentSink {
    /**
     * The attachment id is used as both uuid and serverId. The label, size and localUri come from
     * the file's name, length in bytes and absolute path.
     */
    private fun toAttachment(
        file: File,
        attachmentId: String,
        type: AttachmentType,
        selected: Boolean
    ) = FileInfoPresentationModel(
        userAttachmentModel = AttachmentModel(
            uuid = attachmentId,
            serverId = attachmentId,
            label = file.name,
            type = type.name,
            size = file.length(),
            localUri = file.absolutePath
        ),
        state = if (selected) {
            // A selected attachment starts in LoadingState, and an unselected one is stored in
            // FailedState.
            State.LoadingState
        } else {
            State.FailedState
        },
        0
    )

    override fun removeAttachment(id: String) {
        fileManagerRepository.deleteById(id)
    }

    /**
     * blockingAwait blocks the calling thread until the insert completes. If the insert fails, it
     * throws, so a failed insert reaches the caller as an exception and not as Result.failure.
     */
    override fun addAttachment(file: File, attachmentId: String, type: AttachmentType, selected: Boolean) =
        Result.success(
            fileManagerRepository.insert(
                toAttachment(file, attachmentId, type, selected)
            ).blockingAwait()
        )
}

/*
 * Decides synchronously whether a new file fits by passing the total size of earlier attachments
 * and the new file's size to the repository's fitsLimit; a null Params yields false.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.data.repository.AttachmentFileManager
import app.function.Executable
import toothpick.InjectConstructor

@InjectConstructor
class SCValidateTotalFilesSizeUseCase(
    private val attachmentRepository: AttachmentFileManager
) : Executable<Boolean, SCValidateTotalFilesSizeUseCase.Params> {

    override fun execute(params: Params?) =
        when {
            params != null -> attachmentRepository.fitsLimit(params.totalPreviousAttachmentsSize, params.fileSize)
            else -> false
        }

    data class Params(val totalPreviousAttachmentsSize: Long, val fileSize: Long)
}

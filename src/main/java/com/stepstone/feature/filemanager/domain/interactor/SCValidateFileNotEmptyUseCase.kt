/*
 * Checks a file size synchronously by delegating to the attachment repository's isSizeValid; a
 * null Params yields false, so a missing request counts as invalid.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.data.repository.AttachmentFileManager
import app.function.Executable
import toothpick.InjectConstructor

@InjectConstructor
class SCValidateFileNotEmptyUseCase(
    private val attachmentRepository: AttachmentFileManager
) : Executable<Boolean, SCValidateFileNotEmptyUseCase.Params> {

    override fun execute(params: Params?) =
        when {
            params != null -> attachmentRepository.isSizeValid(params.fileSize)
            else -> false
        }

    data class Params(val fileSize: Long)
}

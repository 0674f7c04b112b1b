/*
 * Renames a cover letter file through the attachment repository. It returns the renamed file
 * together with the caller's id, type and content, stamped with the file's last-modified time.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import java.io.File
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.SingleUseCase
import app.data.repository.AttachmentFileManager

@InjectConstructor
class RenameCoverLetterUseCase(
    private val attachmentRepository: AttachmentFileManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<RenameCoverLetterUseCase.UpdatedFileInfo, RenameCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Params?): Single<UpdatedFileInfo> {
        // Null params throw immediately during building rather than being emitted through the
        // Single.
        if (params == null) {
            throw IllegalArgumentException("No Params provided!")
        }
        return attachmentRepository.renameFile(
            params.file,
            params.newFileName
        ).map { file ->
            UpdatedFileInfo(
                params.fileUuid,
                file,
                params.fileType,
                params.content,
                file.lastModified()
            )
        }
    }

    /**
     * Only file and newFileName reach renameFile; fileUuid, fileType and content are just carried
     * through to the result.
     */
    data class Params(
        val newFileName: String,
        val file: File,
        val content: String,
        val fileUuid: String,
        val fileType: String
    )

    /**
     * id holds the Params fileUuid unchanged.
     */
    data class UpdatedFileInfo(
        val id: String,
        val file: File,
        val fileType: String,
        val content: String,
        val timestamp: Long
    )
}

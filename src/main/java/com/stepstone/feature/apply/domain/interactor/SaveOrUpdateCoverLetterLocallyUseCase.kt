/*
 * Writes cover letter text to a local file and reports the outcome as a Result instead of an Rx
 * error. The Action in Params chooses the path: Update rewrites the given file, and any other
 * action creates a new file from fileName. The file that comes back is then checked for size. A
 * valid size gives Success, and an invalid one gives InvalidFileSize. Errors from the file
 * manager, or from the size check, are caught by onErrorReturn and become Failure.General.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.SingleUseCase
import app.data.repository.AttachmentFileManager
import java.io.File

@InjectConstructor
class SaveOrUpdateCoverLetterLocallyUseCase(
    private val attachmentRepository: AttachmentFileManager,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SaveOrUpdateCoverLetterLocallyUseCase.Result, SaveOrUpdateCoverLetterLocallyUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Passes file.length() in bytes to isSizeValid. Success takes its timestamp from
     * file.lastModified() and its id from params.fileUuid, so callers can match a result to the
     * request they made.
     */
    private fun buildResult(file: File, params: Params): Result =
        with(params) {
            if (attachmentRepository.isSizeValid(file.length())) {
                Result.Success(
                    fileUuid,
                    file,
                    content,
                    file.lastModified(),
                    fileType
                )
            } else {
                Result.Failure.InvalidFileSize(fileUuid, listOf("file_too_large"))
            }
        }

    data class Params(
        val content: String,
        val fileUuid: String,
        val fileName: String,
        val fileType: String,
        val action: Action
    )

    /**
     * Reached only through onErrorReturn, so the throwable is kept for callers while the Single
     * still emits normally.
     */
    private fun toFailure(params: Params, throwable: Throwable) = with(params) {
        Result.Failure.General(fileUuid, listOf("general_error"), throwable)
    }

    sealed class Result {
        /**
         * The base class keeps id and reason private, and each subclass declares its own public
         * properties with the same names.
         */
        sealed class Failure(private val id: String, private val failReason: List<String>) : Result() {
            data class General(
                val id: String,
                val failReason: List<String>,
                val throwable: Throwable
            ) : Failure(id, failReason)

            data class InvalidFileSize(val id: String, val failReason: List<String>) : Failure(
                id,
                failReason
            )
        }

        data class Success(
            val id: String,
            val file: File,
            val content: String,
            val timestamp: Long,
            val fileType: String
        ) : Result()
    }

    /**
     * Only Update carries a file; Empty falls through to createFile.
     */
    sealed class Action {
        object Empty : Action()
        data class Update(val file: File) : Action()
    }

    override fun buildUseCaseSingle(params: Params?) =
        (params ?: throw IllegalArgumentException("No Params provided!")).run {
            when (action) {
                is Action.Update -> attachmentRepository.updateFile(
                    action.file,
                    fileUuid,
                    fileType,
                    content
                )
                else -> attachmentRepository.createFile(content, fileUuid, fileName, fileType)
            }.map { buildResult(it, params) }.onErrorReturn { toFailure(this, it) }
        }
}

/*
 * Checks whether a file picked by URI can be attached. It reads the file's name and size from the
 * attachment file manager together, runs the name, single-size and total-size checks in that
 * order, and reports the first failure as a Result value. A failed lookup ends as ErrorResult, not
 * as an error signal.
 */
package com.stepstone.feature.apply.domain.interactor

import android.net.Uri
import app.data.repository.AttachmentFileManager
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class SCValidateFileUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                postExecutionThread: PostExecutionThread,
                                                rxFactory: SCRxFactory,
                                                private val attachmentRepository: AttachmentFileManager)
    : SingleUseCase<SCValidateFileUseCase.Result, SCValidateFileUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Params?): Single<Result> {
        // The throw happens here, outside the Rx chain, so the onErrorReturn below does not turn a
        // missing Params into ErrorResult.
        if (params == null) {
            throw IllegalArgumentException("No params provided!")
        }
        // Single.zip waits for both lookups, and onErrorReturn turns a failure in either one, or
        // in validation, into ErrorResult.
        return Single.zip(attachmentRepository.getFileName(params.uri), attachmentRepository.getFileSize(params.uri),
                { fileName: String, fileSize: Long -> validateParams(fileName, fileSize, params.totalAdditionalDocumentsSize) })
                .onErrorReturn { mapError(it) }
    }

    /**
     * The first failing check wins, so a file with a bad name that is also too large gives
     * InvalidFileName.
     */
    private fun validateParams(fileName: String, fileSize: Long, totalAdditionalDocumentsSize: Long): Result =
            when {
                !attachmentRepository.isFileNameValid(fileName) -> Result.InvalidFileName
                !attachmentRepository.isSizeValid(fileSize) -> Result.FileTooLarge
                !attachmentRepository.fitsLimit(totalAdditionalDocumentsSize, fileSize) -> Result.TotalSizeExceeded
                else -> Result.Valid
            }

    private fun mapError(it: Throwable): Result =
            Result.ErrorResult

    data class Params(val totalAdditionalDocumentsSize: Long, val uri: Uri)

    sealed class Result {
        object InvalidFileName : Result()
        object FileTooLarge : Result()
        object TotalSizeExceeded : Result()
        object ErrorResult : Result()
        object Valid : Result()
    }
}

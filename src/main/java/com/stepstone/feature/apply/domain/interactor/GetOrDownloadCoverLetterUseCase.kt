/*
 * Resolves a cover letter entry's attachment to a local File and wraps the outcome in a Result, so
 * failures arrive as values instead of Single errors.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import java.io.File
import toothpick.InjectConstructor
import app.function.SingleUseCase
import model.CoverLetterFileInfo
import app.data.repository.AttachmentFileManager
import di.PostExecutionThread
import di.ThreadExecutor

@InjectConstructor
class GetOrDownloadCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val attachmentRepository: AttachmentFileManager
) : SingleUseCase<GetOrDownloadCoverLetterUseCase.Result, CoverLetterFileInfo>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: CoverLetterFileInfo?): Single<Result> =
        if (params != null) {
            attachmentRepository.getFile(params.attachment)
                .map<Result> { Result.Success(checkNotNull(it)) }
                .onErrorReturn { Result.Error(it) }
        } else {
            // A null entry also yields Result.Error, so missing input is reported the same way as
            // a failed lookup.
            Single.just(Result.Error(IllegalArgumentException("model shouldn't be null")))
        }

    sealed class Result {
        data class Success(val file: File) : Result()
        data class Error(val e: Throwable) : Result()
    }
}

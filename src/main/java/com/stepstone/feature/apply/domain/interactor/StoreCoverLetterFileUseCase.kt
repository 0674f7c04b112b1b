/*
 * Stores the cover letter details given in CoverLetterFileInfo by handing them to the file manager
 * repository.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import model.CoverLetterFileInfo
import app.data.repository.FileManagerRepository

@InjectConstructor
class StoreCoverLetterFileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository
) : CompletableUseCase<CoverLetterFileInfo>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Missing params do not throw here; they produce a Completable that fails with
     * IllegalArgumentException, so the error reaches subscribers.
     */
    override fun buildUseCaseCompletable(params: CoverLetterFileInfo?): Completable =
        params?.let { fileManagerRepository.storeFile(params) }
            ?: Completable.error(IllegalArgumentException("Cover Letter param to save in DB shouldn't be empty"))
}

/*
 * Loads the cover letter file entries for the String key passed as params, delegating straight to
 * the file manager repository.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.SingleUseCase
import model.CoverLetterFileInfo
import app.data.repository.FileManagerRepository

@InjectConstructor
class GetGeneratedCoverLettersUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val fileManagerRepository: FileManagerRepository
) : SingleUseCase<List<CoverLetterFileInfo>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null key throws while the Single is being built, not inside it, so the exception reaches
     * the caller of buildUseCaseSingle.
     */
    override fun buildUseCaseSingle(params: String?): Single<List<CoverLetterFileInfo>> =
        params?.let { fileManagerRepository.getCoverLetters(it) }
            ?: throw IllegalArgumentException("No Params provided!")
}

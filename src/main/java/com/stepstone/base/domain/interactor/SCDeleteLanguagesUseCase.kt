/*
 * Deletes a language entry by passing an Int to LanguagesRepository.deleteLanguage and returning
 * its Completable; threading arguments go to the CompletableUseCase base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import com.stepstone.base.domain.repository.LanguagesRepository

@InjectConstructor
class SCDeleteLanguagesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguagesRepository
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Int goes to deleteLanguage unchanged; null gives a Completable failing with
     * IllegalArgumentException, so no delete is attempted.
     */
    override fun buildUseCaseCompletable(params: Int?): Completable =
        params?.let(userLanguagesRepository::deleteLanguage) ?: Completable.error(IllegalArgumentException("params must be provided"))
}

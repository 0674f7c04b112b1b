/*
 * Wraps a language update as a completable use case. The given language item goes straight to the
 * languages repository, and that repository's completable is returned as the result.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import com.stepstone.base.domain.repository.LanguagesRepository

@InjectConstructor
class SCUpdateLanguagesUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val userLanguagesRepository: LanguagesRepository
) : CompletableUseCase<SCLanguageItemModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCLanguageItemModel?): Completable {
        // Missing input produces an error completable rather than a thrown exception, so the
        // repository is never called with null.
        if (params == null) {
            return Completable.error(IllegalArgumentException("params must be provided"))
        }
        return userLanguagesRepository.updateLanguage(params)
    }
}

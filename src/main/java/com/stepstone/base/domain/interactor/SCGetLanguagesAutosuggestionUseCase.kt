/*
 * Fetches language autosuggestions by passing LanguageAutosuggestionParams to
 * LanguagesRepository.getLanguageAutosuggestions and returning the resulting Single list. The
 * threading arguments go to the SingleUseCase base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.SingleUseCase
import com.stepstone.base.domain.model.LanguageAutosuggestionParams
import com.stepstone.base.domain.repository.LanguagesRepository

/**
 * The second type argument is declared nullable, so callers may hand in null, which
 * buildUseCaseSingle then turns into an error.
 */
@InjectConstructor
class SCGetLanguagesAutosuggestionUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguagesRepository
) : SingleUseCase<List<SCLanguageAutosuggestionModel>, LanguageAutosuggestionParams?>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Null params yields a Single that fails with IllegalArgumentException instead of querying the
     * repository; non-null params are passed through unchanged.
     */
    override fun buildUseCaseSingle(params: LanguageAutosuggestionParams?): Single<List<SCLanguageAutosuggestionModel>> =
        params?.let(userLanguagesRepository::getLanguageAutosuggestions)
                ?: Single.error(IllegalArgumentException("params must be provided"))
}

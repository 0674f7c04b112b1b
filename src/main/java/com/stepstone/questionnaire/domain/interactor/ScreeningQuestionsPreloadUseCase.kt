/*
 * Use case that asks the repository to preload screening questions for a server id and emits the
 * Boolean from the repository's Single. The threading setup is passed on to the SingleUseCase
 * base.
 */
package com.stepstone.questionnaire.domain.interactor

import app.function.SingleUseCase
import repository.ScreeningQuestionsRepository
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import java.security.InvalidParameterException
import javax.inject.Inject

class ScreeningQuestionsPreloadUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val screeningQuestionsRepository: ScreeningQuestionsRepository
) : SingleUseCase<Boolean, ScreeningQuestionsPreloadUseCase.Params>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseSingle(params: Params?): Single<Boolean> {
        // Missing params become an error Single carrying InvalidParameterException instead of an
        // exception thrown while building.
        return if (params == null) {
            Single.error(InvalidParameterException("params cannot be null"))
        } else {
            screeningQuestionsRepository.preload(params.serverId)
        }
    }

    data class Params(val serverId: String)
}

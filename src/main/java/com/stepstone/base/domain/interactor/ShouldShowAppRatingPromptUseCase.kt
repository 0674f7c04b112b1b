/*
 * Emits whatever Boolean the injected source's observeConnected Single produces, ignoring the Unit
 * parameter. Threading is handled by the SingleUseCase base, which receives the thread executor,
 * post-execution thread and rx factory.
 */
package com.stepstone.base.domain.interactor

import app.contract.NetworkStatusSource
import app.function.SingleUseCase
import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class ShouldShowAppRatingPromptUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val appRatingService: NetworkStatusSource
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        return appRatingService.observeConnected()
    }

}

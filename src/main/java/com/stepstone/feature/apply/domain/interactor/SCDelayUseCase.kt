/*
 * Provides a Completable that does nothing but complete after the given number of milliseconds,
 * for callers that need a pause inside a use-case chain.
 */
package com.stepstone.feature.apply.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SCDelayUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Long?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Long?): Completable {
        // Null means zero; delay without a scheduler argument runs its timer on RxJava's
        // computation scheduler.
        return Completable.fromCallable {}.delay(params ?: 0L, TimeUnit.MILLISECONDS)
    }

}

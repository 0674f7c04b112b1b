/*
 * Hands a string, called the user journey point in the error text, to an injected StringCallback
 * inside a Completable. A null string fails at once with an IllegalStateException, and the
 * callback is never called.
 */
package com.stepstone.base.domain.interactor

import app.callback2.StringCallback
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SynchroniseUserProfileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,

    private val userProfileWorkService: StringCallback
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        if (params == null) {
            return Completable.error(IllegalStateException("User journey point is not provided"))
        }

        // fromCallable defers accept until subscription, and any exception it throws becomes the
        // Completable's error.
        return Completable.fromCallable { userProfileWorkService.accept(params) }
    }
}

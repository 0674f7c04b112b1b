/*
 * Forces a cookie refresh through CookieManagerService inside a coroutine and exposes it as a
 * Completable. threadExecutor is kept as a property because it also supplies the coroutine
 * dispatcher.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxCompletable
import toothpick.InjectConstructor

@InjectConstructor
class ForceRefreshCookiesUseCase(
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val cookieManagerService: CookieManagerService
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // onErrorComplete after the block turns any refresh failure into normal completion, so
        // subscribers never receive an error.
        return rxCompletable(threadExecutor.asCoroutineDispatcher()) {
            cookieManagerService.checkAndRefreshCookies("", shouldForceRefresh = true)
        }.onErrorComplete()
    }
}

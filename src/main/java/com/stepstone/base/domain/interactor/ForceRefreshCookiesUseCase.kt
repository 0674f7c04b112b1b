package com.stepstone.base.domain.interactor

import az.b_2
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.basewebview.valrolor.CookieManagerService
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import j30.r1_2
import q30.f_2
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

    override fun buildUseCaseCompletable(params: Unit?): b_2 {
        // The refresh runs on the use case's own thread executor rather than the caller's thread.
        return f_2.b(r1_2.a(threadExecutor)) {
            // The token refresh is forced even if the stored cookies would otherwise be considered
            // current.
            cookieManagerService.checkAndRefreshCookies("", forceTokenRefresh = true)
        }.B()
    }
}

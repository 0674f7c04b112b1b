package com.stepstone.base.service.login.state.refreshtoken.factory

import app.contract.RefreshTokenResult
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState
import com.stepstone.base.service.login.state.refreshtoken.SCPrepareRefreshOAuthTokensRequestState
import com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The states of the token refresh: build the refresh request, send it, persist the tokens it
 * answers with; and the schedulers the refresh runs and reports on.
 */
@Singleton
class SCRefreshTokenStateFactory @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) {

    private val subscribeScheduler: Scheduler = rxFactory.executorScheduler(threadExecutor)
    private val observeScheduler: Scheduler = postExecutionThread.scheduler

    fun refreshToken(): Callable<SCRefreshOAuthTokensRequest> = SCPrepareRefreshOAuthTokensRequestState()

    fun validateTokens(): Function<SCRefreshOAuthTokensRequest, SingleSource<RefreshTokenResult>> = SCSendRefreshTokenRequestState()

    fun persistOAuthTokensState(): Function<RefreshTokenResult, RefreshTokenResult> = SCPersistOAuthTokensState()

    /**
     * The whole refresh in one call: it waits for the answer of the refresh request, so it is run
     * on the subscribe scheduler, never on the main thread.
     */
    fun getRefreshTokenCallable(): Callable<RefreshTokenResult> = Callable {
        Single.fromCallable(refreshToken())
            .flatMap(validateTokens())
            .map(persistOAuthTokensState())
            .blockingGet()
    }

    fun getSubscribeScheduler(): Scheduler = subscribeScheduler

    fun getObserveScheduler(): Scheduler = observeScheduler
}

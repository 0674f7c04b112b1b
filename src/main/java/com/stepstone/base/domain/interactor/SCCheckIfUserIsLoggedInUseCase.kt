/*
 * Reports as a Boolean Single whether the session util considers the user logged in.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import javax.inject.Inject

class SCCheckIfUserIsLoggedInUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                         postExecutionThread: PostExecutionThread,
                                                         rxFactory: SCRxFactory,
                                                         private val sessionUtil: SCSessionUtil)
    : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        // fromCallable defers isLoggedIn until subscription, so each subscriber reads the current
        // session state. Anything isLoggedIn throws becomes an error signal.
        return Single.fromCallable { sessionUtil.isLoggedIn() }
    }

}

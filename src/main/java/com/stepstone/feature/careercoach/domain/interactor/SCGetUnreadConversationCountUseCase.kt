/*
 * Exposes the repository's unread conversation count as a Single and passes the thread executor,
 * post-execution thread and Rx factory up to the SingleUseCase base.
 */
package com.stepstone.feature.careercoach.domain.interactor

import app.function.SingleUseCase
import com.stepstone.base.domain.interactor.CareerCoachUseCase
import com.stepstone.base.domain.repository.IntercomRepository
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single

class SCGetUnreadConversationCountUseCase(
    private val repository: IntercomRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Int, Unit>(threadExecutor, postExecutionThread, rxFactory), CareerCoachUseCase {

    /**
     * fromCallable defers unreadCount until subscription and turns any exception it throws into an
     * error signal, and params is ignored.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Int> = Single.fromCallable { repository.unreadCount() }
}

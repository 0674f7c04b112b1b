/*
 * Calls clearCid on the injected CidValueRepository and returns its Completable directly, adding
 * no error handling of its own. The Unit parameter is ignored whether or not it is null.
 */
package com.stepstone.base.domain.interactor

import app.data.repository.CidValueRepository
import app.function.CompletableUseCase
import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject

class UserEventEmitListingSavedUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val userEventRepository: CidValueRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * Calls clearCid here, while the listing-applied use case calls clear; what each one removes
     * is decided in the repository.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = userEventRepository.clearCid()
}

/*
 * Clears the apply-status repository by returning its clear Completable unchanged. The Unit
 * parameter is ignored, and the other constructor arguments only go to the CompletableUseCase
 * base.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import app.data.repository.ApplyStatusRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteAllApplicationsUseCase constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val applyStatusRepository: ApplyStatusRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable = applyStatusRepository.clear()

}

/*
 * Adds one education entry by passing the given SCEducationItemModel to
 * EducationRepository.addEducation and returning the repository's Completable. The thread
 * executor, post-execution thread and SCRxFactory go straight to the CompletableUseCase base
 * class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import com.stepstone.base.domain.repository.EducationRepository

@InjectConstructor
class SCCreateEducationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : CompletableUseCase<SCEducationItemModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null params never reaches the repository; it gives a Completable that fails with
     * IllegalArgumentException when subscribed, instead of a thrown exception.
     */
    override fun buildUseCaseCompletable(params: SCEducationItemModel?): Completable =
        params?.let(userEducationRepository::addEducation) ?: Completable.error(IllegalArgumentException("params must be provided"))
}

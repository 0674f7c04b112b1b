/*
 * Deletes a work experience entry by passing an Int to
 * UserWorkExperienceRepository.deleteWorkExperience and returning its Completable; threading
 * arguments go to the CompletableUseCase base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import com.stepstone.base.domain.repository.UserWorkExperienceRepository

@InjectConstructor
class SCDeleteWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: UserWorkExperienceRepository
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Int goes to deleteWorkExperience unchanged; null gives a Completable failing with
     * IllegalArgumentException, so no delete is attempted.
     */
    override fun buildUseCaseCompletable(params: Int?): Completable =
        params?.let(userWorkExperienceRepository::deleteWorkExperience) ?: Completable.error(IllegalArgumentException("params must be provided"))
}

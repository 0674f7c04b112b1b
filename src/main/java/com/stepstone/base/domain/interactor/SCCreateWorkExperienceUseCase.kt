/*
 * Adds one work experience entry by passing the given WorkExperienceModel to
 * UserWorkExperienceRepository.addWorkExperience and returning the repository's Completable. The
 * thread executor, post-execution thread and SCRxFactory go straight to the CompletableUseCase
 * base class.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.CompletableUseCase
import com.stepstone.base.domain.repository.UserWorkExperienceRepository

@InjectConstructor
class SCCreateWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: UserWorkExperienceRepository
) : CompletableUseCase<WorkExperienceModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null params never reaches the repository; it gives a Completable that fails with
     * IllegalArgumentException when subscribed, so callers see the problem as an Rx error.
     */
    override fun buildUseCaseCompletable(params: WorkExperienceModel?): Completable =
        params?.let(userWorkExperienceRepository::addWorkExperience) ?: Completable.error(IllegalArgumentException("params must be provided"))
}

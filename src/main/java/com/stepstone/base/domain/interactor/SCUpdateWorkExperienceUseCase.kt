/*
 * Turns a work experience update into a completable use case by forwarding the model to the user
 * work experience repository and returning its completable unchanged.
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
class SCUpdateWorkExperienceUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userWorkExperienceRepository: UserWorkExperienceRepository
) : CompletableUseCase<WorkExperienceModel>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {
    override fun buildUseCaseCompletable(params: WorkExperienceModel?): Completable {
        // With null input the result is an error completable carrying IllegalArgumentException, so
        // subscribers see the failure in onError and the repository is untouched.
        if (params == null) {
            return Completable.error(IllegalArgumentException("params must be provided"))
        }
        return userWorkExperienceRepository.updateWorkExperience(params)
    }
}

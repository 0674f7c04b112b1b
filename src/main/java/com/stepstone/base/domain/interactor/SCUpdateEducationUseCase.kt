/*
 * Wraps an education update as a completable use case. The given education item goes straight to
 * the education repository, and that repository's completable becomes the result, so timing and
 * errors follow that call.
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
class SCUpdateEducationUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val userEducationRepository: EducationRepository
) : CompletableUseCase<SCEducationItemModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCEducationItemModel?): Completable {
        // A null item fails on subscribe with IllegalArgumentException and never reaches the
        // repository.
        if (params == null) {
            return Completable.error(IllegalArgumentException("params must be provided"))
        }
        return userEducationRepository.updateEducation(params)
    }
}

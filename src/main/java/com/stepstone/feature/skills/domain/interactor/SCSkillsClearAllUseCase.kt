/*
 * Deletes every stored skill and reports only whether the deletion completed or failed.
 */
package com.stepstone.feature.skills.domain.interactor

import io.reactivex.Completable
import com.stepstone.base.util.rx.SCRxFactory
import app.account.ClearSavedJobsUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import app.skills.SkillRepository
import toothpick.InjectConstructor
import app.function.CompletableUseCase

@InjectConstructor
class SCSkillsClearAllUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillRepository
) : CompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
),
    ClearSavedJobsUseCase {

    /**
     * ignoreElement drops clearAll's emitted value, so subscribers see only completion or the
     * error.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        skillsLocalRepository.clearAll()
            .ignoreElement()
}

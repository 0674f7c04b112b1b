/*
 * Deletes one stored skill by its Long id and emits the Int that the repository's deleteSkill
 * returns. A null id is turned into an error instead of a repository call.
 */
package com.stepstone.feature.skills.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.skills.SkillRepository
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class SCDeleteLocalSkillUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillRepository
) : SingleUseCase<Int, Long?>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * A null id yields an error Single instead of throwing, so the IllegalArgumentException
     * reaches the subscriber's error path.
     */
    override fun buildUseCaseSingle(params: Long?): Single<Int> =
        if (params == null) {
            Single.error(IllegalArgumentException("Skills local delete params shouldn't be null"))
        } else {
            // The Int result from deleteSkill is passed on unchanged.
            skillsLocalRepository.deleteSkill(params)
        }

}

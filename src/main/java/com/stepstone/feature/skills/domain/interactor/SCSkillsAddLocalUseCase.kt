/*
 * Stores one skill by name and emits the Long that addSkill returns. A null name becomes an error
 * instead of a repository call.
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
class SCSkillsAddLocalUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillRepository
) : SingleUseCase<Long, String?>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Only null is rejected. An empty string is passed to addSkill as it is.
     */
    override fun buildUseCaseSingle(params: String?): Single<Long> =
        if (params == null) {
            skillsParamsError()
        } else {
            skillsLocalRepository.addSkill(params)
        }

    private fun <T> skillsParamsError(): Single<T> =
        Single.error<T>(IllegalArgumentException("Skills add params shouldn't be null"))

}

/*
 * Reports whether any skills are stored by loading every skill from the repository and emitting
 * true when the list has at least one entry.
 */
package com.stepstone.feature.skills.domain.interactor

import io.reactivex.Single
import com.stepstone.base.util.rx.SCRxFactory
import app.account.ToggleSaveJobAdUseCase
import di.PostExecutionThread
import di.ThreadExecutor
import app.skills.SkillRepository
import toothpick.InjectConstructor
import app.function.SingleUseCase

@InjectConstructor
class SCCheckIfSkillsPresentUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsLocalRepository: SkillRepository
) :
    SingleUseCase<Boolean, Unit>(
        threadExecutor,
        postExecutionThread,
        rxFactory
    ),
    ToggleSaveJobAdUseCase {

    /**
     * The params argument is ignored, so callers may pass null, and any error from getAll reaches
     * the subscriber unchanged.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> =
        skillsLocalRepository.getAll()
            .map {
                // An empty list gives false, and a list of three stored skills gives true.
                it.isNotEmpty()
            }

}

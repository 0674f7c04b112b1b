/*
 * Exposes the repository's observeAll stream of stored skills unchanged.
 */
package com.stepstone.feature.skills.domain.interactor

import io.reactivex.Observable
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import app.listing2.SkillModel
import app.skills.SkillRepository
import toothpick.InjectConstructor
import app.function.ObservableUseCase

@InjectConstructor
class SCListenForSkillsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsRepository: SkillRepository
) : ObservableUseCase<List<SkillModel>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Params are ignored, so when the stream emits, completes or fails is decided entirely by
     * observeAll.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<SkillModel>> = skillsRepository.observeAll()
}

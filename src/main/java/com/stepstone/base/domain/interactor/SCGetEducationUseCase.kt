/*
 * Loads the user's SCEducationModel by returning EducationRepository.getEducation as a Single; the
 * SingleUseCase base class receives the threading arguments.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import di.PostExecutionThread
import di.ThreadExecutor
import toothpick.InjectConstructor
import app.function.SingleUseCase
import com.stepstone.base.domain.repository.EducationRepository

@InjectConstructor
class SCGetEducationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userEducationRepository: EducationRepository
) : SingleUseCase<SCEducationModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is ignored, so null and Unit behave the same; repository errors pass through with no
     * mapping.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<SCEducationModel> = userEducationRepository.getEducation()
}

/*
 * Exposes the survey repository's update as a completable use case, with the executors and rx
 * factory handed to the base class that runs it.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCUpdateSurveyUseCase constructor(
        private val surveyRepository: SurveyRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) :
        CompletableUseCase<Unit>(
                threadExecutor, postExecutionThread, rxFactory = rxFactory
        ) {
    /**
     * The params value is ignored because the update needs no input, so the view model passes
     * Unit.
     */
    override fun buildUseCaseCompletable(params: Unit?) = surveyRepository.updateSurvey()
}

/*
 * Saves the interrupted survey step under SalaryPlannerSurveyInterruptedStep, storing the enum
 * constant's name as a string for SCGetSurveyStepUseCase to parse.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.domain.repository.PreferencesRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCStoreSurveyStepUseCase(
        private val preferencesRepository: PreferencesRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : CompletableUseCase<SurveyStep>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(surveyStep: SurveyStep?): Completable = Completable.fromCallable {
        // A null step writes nothing and still completes. Otherwise, for example, a constant NONE
        // is stored as the text "NONE", and the write waits until subscription.
        surveyStep?.name?.let { preferencesRepository.setString("SalaryPlannerSurveyInterruptedStep", it) }
    }
}

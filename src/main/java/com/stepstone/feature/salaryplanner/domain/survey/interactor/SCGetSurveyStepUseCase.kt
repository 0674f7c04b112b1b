/*
 * Reads back the survey step saved in preferences and yields it as a SurveyStep.
 * SCStoreSurveyStepUseCase writes it, under the same key, as the enum constant's name.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.domain.repository.PreferencesRepository
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCGetSurveyStepUseCase(private val preferencesRepository: PreferencesRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread,
                             rxFactory: SCRxFactory) : SingleUseCase<SurveyStep, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<SurveyStep> {
        // The preference is read while the Single is being built, not on subscription, because
        // Single.just takes a value that is already computed.
        val stepString = preferencesRepository.getStringPreference("SalaryPlannerSurveyInterruptedStep", "")

        // An empty string, which is also the default for a missing key, maps to NONE. Any other
        // value must match a constant name exactly, or valueOf throws IllegalArgumentException
        // directly from this method.
        val step = if (stepString.isEmpty()) SurveyStep.NONE else SurveyStep.valueOf(stepString)

        return Single.just(step)
    }
}

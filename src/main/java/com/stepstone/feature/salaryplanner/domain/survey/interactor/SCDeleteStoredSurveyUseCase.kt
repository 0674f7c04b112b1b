/*
 * Deletes the locally stored survey, kept under the SalaryPlannerSurvey preference, as a
 * Completable use case. It touches only that key and leaves the interrupted step and form answers
 * in place.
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
class SCDeleteStoredSurveyUseCase(
        private val preferencesRepository: PreferencesRepository,

        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * fromCallable delays the removal until subscription, so building the Completable changes
     * nothing on its own. The Unit parameter is unused.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = Completable.fromCallable {
        preferencesRepository.removePreference("SalaryPlannerSurvey")
    }
}

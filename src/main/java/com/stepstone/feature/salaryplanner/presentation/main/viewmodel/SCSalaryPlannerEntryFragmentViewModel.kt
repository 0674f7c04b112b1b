/*
 * Decides whether the salary planner's survey is available for the current user and publishes the
 * answer as a Boolean LiveData. When the lifecycle view model initializes, it runs the server
 * survey use case with the user's id, which is null when there is no user. The inner observer then
 * turns the result into the flag: an empty result becomes false, and a loaded one uses the
 * survey's own availability.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyFromServerUseCase
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResult
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerEntryFragmentViewModel(
    private val getSurveyUseCase: SCGetSurveyFromServerUseCase,
    private val userProvider: SCUserProvider
) : SCLifecycleViewModel() {

    val surveyAvailability = MutableLiveData<Boolean>()

    override fun initialize() {
        super.initialize()
        getSurveyUseCase.execute(SurveyResultObserver(), userProvider.user?.id)
    }

    inner class SurveyResultObserver : RxObserver<SurveyResult>() {
        override fun onSuccess(result: SurveyResult) {
            super.onSuccess(result)
            when (result) {
                is SurveyResult.EmptyResult -> {
                    surveyAvailability.setValue(false)
                }
                is SurveyResult.LoadedResult -> {
                    surveyAvailability.setValue(result.survey.isAvailable)
                }
            }
        }

        /**
         * On failure the error is only logged at debug level, and surveyAvailability keeps
         * whatever value it already had, possibly none.
         */
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            timber.log.Timber.d(throwable)
        }
    }
}

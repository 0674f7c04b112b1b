/*
 * Holds two independent actions for the salary planner screen: clearing the locally stored survey
 * through its use case, and writing false for the explanation-sheet feature flag in preferences so
 * that the sheet counts as not yet shown.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel

import com.stepstone.base.domain.repository.PreferencesRepository
import app.experiments.FeatureFlag
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerViewModel(
    private val deleteStoredSurveyUseCase: SCDeleteStoredSurveyUseCase,
    private val preferencesRepository: PreferencesRepository
) : SCLifecycleViewModel() {

    fun deleteStoredSurvey() {
        deleteStoredSurveyUseCase.execute()
    }

    fun resetExplanationSheetDisplayed() {
        preferencesRepository.setFeatureEnabled(FeatureFlag.EXPLANATION_SHEET_DISPLAYED, false)
    }
}

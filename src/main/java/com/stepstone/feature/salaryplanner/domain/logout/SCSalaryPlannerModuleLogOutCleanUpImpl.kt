/*
 * Removes five salary planner keys from the given preferences repository: the explanation-sheet
 * flag, the form answers, the stored survey, the interrupted survey step and the
 * questionnaire-continued flag.
 */
package com.stepstone.feature.salaryplanner.domain.logout

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.interactor.logout.LogOutCleanUp
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerModuleLogOutCleanUpImpl : LogOutCleanUp.LogoutCleanUp {

    override fun cleanUp(preferencesRepository: PreferencesRepository) {
        preferencesRepository.removePreference("SalaryPlannerExplanationSheetWasDisplayed")
        preferencesRepository.removePreference("SalaryPlannerFormAnswers")
        // The survey use cases read and write these same two keys, so removing them drops any
        // survey or interrupted step kept between sessions.
        preferencesRepository.removePreference("SalaryPlannerSurvey")
        preferencesRepository.removePreference("SalaryPlannerSurveyInterruptedStep")
        preferencesRepository.removePreference("SalaryPlannerQuestionnaireContinued")
    }

}

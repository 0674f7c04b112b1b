package com.stepstone.feature.salaryplanner.domain.logout

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.interactor.logout.LogoutUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SCSalaryPlannerModuleLogOutCleanUpImpl : LogoutUseCase.LogoutCleanUp {

    /**
     * Removes only the salary planner's own preference keys on logout, so the next user starts
     * with no survey, answers, interrupted step or explanation-sheet flag.
     */
    override fun cleanUp(preferencesRepository: PreferencesRepository) {
        preferencesRepository.remove("SalaryPlannerExplanationSheetWasDisplayed")
        preferencesRepository.remove("SalaryPlannerFormAnswers")
        preferencesRepository.remove("SalaryPlannerSurvey")
        preferencesRepository.remove("SalaryPlannerSurveyInterruptedStep")
        preferencesRepository.remove("SalaryPlannerQuestionnaireContinued")
    }

}

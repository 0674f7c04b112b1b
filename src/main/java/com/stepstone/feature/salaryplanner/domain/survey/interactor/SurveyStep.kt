package com.stepstone.feature.salaryplanner.domain.survey.interactor

/**
 * The salary planner survey's screens in the order the user goes through them. The name is what
 * SCStoreSurveyStepUseCase stores as the interrupted step and SCGetSurveyStepUseCase reads back
 * with valueOf; NONE stands for no interrupted survey.
 */
enum class SurveyStep {
    NONE,
    CURRENT_JOB,
    SALARY,
    EXPERIENCE,
    TRAINING,
    ABOUT_YOU
}

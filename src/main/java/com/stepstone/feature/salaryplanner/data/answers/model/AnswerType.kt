package com.stepstone.feature.salaryplanner.data.answers.model

/**
 * The questions of the salary planner survey whose answers come as a fixed list from the answers service.
 */
sealed class AnswerType {
    object CompanySize : AnswerType()
    object EmploymentStatus : AnswerType()
    object Experience : AnswerType()
    object FieldOfStudy : AnswerType()
    object Gender : AnswerType()
    object Increases : AnswerType()
    object Industry : AnswerType()
    object Management : AnswerType()
    object ManagerialResponsibility : AnswerType()
    object Qualification : AnswerType()
    object Satisfaction : AnswerType()
    object TypeOfStudy : AnswerType()
    object UniversityState : AnswerType()
}

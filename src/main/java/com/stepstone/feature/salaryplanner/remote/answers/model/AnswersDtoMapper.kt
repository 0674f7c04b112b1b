/*
 * Converts the answers service's fixed lists into the survey's answers, stores them as JSON and
 * reads them back, and maps skill, job title and school suggestions to their answer types. Lists
 * are keyed by each AnswerType's simple class name. Storing and reading use one Gson instance and
 * the AnswersDto shape. The suggestion mappers copy id and text one to one and keep the order.
 */
package com.stepstone.feature.salaryplanner.remote.answers.model

import answerapi.AnswerId
import com.google.gson.Gson
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.core.answers.model.Answers
import com.stepstone.feature.salaryplanner.core.answers.model.DynamicSkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.SkillAnswer
import com.stepstone.feature.salaryplanner.core.answers.model.UniversityInstituteAnswer
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType

/** Turns the answers service's lists into the survey's answers and back into the JSON kept in the preferences. */
object AnswersDtoMapper {
    private val gson = Gson()
    private val types = listOf(
        AnswerType.CompanySize, AnswerType.EmploymentStatus, AnswerType.Experience, AnswerType.FieldOfStudy, AnswerType.Gender, AnswerType.Increases,
        AnswerType.Industry, AnswerType.Management, AnswerType.ManagerialResponsibility, AnswerType.Qualification,
        AnswerType.Satisfaction, AnswerType.TypeOfStudy, AnswerType.UniversityState
    )

    /**
     * The key is the runtime class's simple name, for example "CompanySize" for
     * AnswerType.CompanySize.
     */
    private fun AnswerType.key() = javaClass.simpleName

    /** Lists of types the app does not know are dropped. */
    fun toDomain(dto: AnswersDto) = Answers(types.mapNotNull { type ->
        dto.domains[type.key()]?.let { list -> type to list.map { Answer(AnswerId(it.id), it.text) } }
    }.toMap())

    fun toStored(answers: Answers): String =
        gson.toJson(AnswersDto(answers.answersByType.entries.associate { (type, list) -> type.key() to list.map { AnswerDto(it.id.value, it.text) } }))

    fun toAnswersResponse(stored: String): Answers = toDomain(gson.fromJson(stored, AnswersDto::class.java))
}

object SkillDtoMapper {
    fun toDomain(list: List<SkillDto>) = list.map { SkillAnswer(AnswerId(it.id), it.text) }
}

object DynamicSkillDtoMapper {
    fun toDomain(list: List<DynamicSkillDto>) = list.map { DynamicSkillAnswer(AnswerId(it.id), it.text) }
}

object JobTitleDtoMapper {
    fun toDomain(list: List<JobTitleDto>) = list.map { JobTitleAnswer(AnswerId(it.id), it.text) }
}

object SchoolDtoMapper {
    fun toDomain(list: List<SchoolDto>) = list.map { UniversityInstituteAnswer(AnswerId(it.id), it.text) }
}

package com.stepstone.feature.salaryplanner.remote.answers.model

/** The answers service's fixed answer lists, keyed by question type name (e.g. "CompanySize"). */
data class AnswersDto(val domains: Map<String, List<AnswerDto>>)

/** One answer as the answers service sends it. */
data class AnswerDto(val id: String, val text: String)

/** A skill suggested from a job description text. */
data class DynamicSkillDto(val id: String, val text: String)

/** A skill suggested for what the user typed. */
data class SkillDto(val id: String, val text: String)

/** A job title suggested for what the user typed. */
data class JobTitleDto(val id: String, val text: String)

/** A university or college. */
data class SchoolDto(val id: String, val text: String)

/** The job title suggestion query: what the user typed, in which languages. */
data class JobTitleRequest(val query: String, val languages: List<String>)

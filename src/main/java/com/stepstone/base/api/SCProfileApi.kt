/*
 * Jackson model of a profile's course dictionary, education, languages, work experience and work
 * preferences. Each field is nullable but defaults to an empty list or empty preferences when not
 * passed.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCProfileApi(
    @field:JsonProperty("qualificationsDictionary")
    val qualificationsDictionary: List<CourseApi>? = emptyList(),
    @field:JsonProperty("education")
    val education: List<EducationApi>? = emptyList(),
    @field:JsonProperty("languages")
    val languages: List<LanguageApi>? = emptyList(),
    @field:JsonProperty("workExperience")
    val workExperience: List<WorkExperienceApi>? = emptyList(),
    @field:JsonProperty("workPreferences")
    val workPreferences: WorkPreferencesApi? = WorkPreferencesApi()
)

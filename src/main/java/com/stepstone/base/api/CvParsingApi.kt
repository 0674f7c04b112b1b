package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the server read from an uploaded CV: the person, and the education, language, work-experience and skill
 * lists (any of them may be missing).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CvParsingApi(
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("education") val education: List<CvEducationApi>? = null,
    @JsonProperty("languages") val languages: List<CvLanguageApi>? = null,
    @JsonProperty("workExperience") val workExperience: List<CvWorkExperienceApi>? = null,
    @JsonProperty("skills") val skills: List<String>? = null
)

/*
 * Education entry that Jackson reads and writes through its fields. With no ignoreUnknown setting,
 * an unknown property makes reading fail unless the mapper is configured to allow it.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class EducationApi(
    @field:JsonProperty("id")
    val id: Int? = null,
    @field:JsonProperty("institution")
    val institution: String = "",
    @field:JsonProperty("qualificationType")
    val qualificationType: Int = 0,
    @field:JsonProperty("course")
    val course: String = "",
    @field:JsonProperty("year")
    val year: Int = 0
)

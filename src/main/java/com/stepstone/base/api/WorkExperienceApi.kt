/*
 * Maps one work experience entry from JSON through Jackson field annotations. The dates stay raw
 * strings, empty when their key is missing, and the other fields, isCurrent included, stay null
 * when absent.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class WorkExperienceApi(
    @field:JsonProperty("id")
    val id: Int? = null,
    @field:JsonProperty("jobTitle")
    val jobTitle: String? = null,
    @field:JsonProperty("company")
    val company: String? = null,
    @field:JsonProperty("startDate")
    val startDate: String = "",
    @field:JsonProperty("endDate")
    val endDate: String = "",
    @field:JsonProperty("description")
    val description: String? = null,
    @field:JsonProperty("isCurrent")
    val isCurrent: Boolean? = null
)

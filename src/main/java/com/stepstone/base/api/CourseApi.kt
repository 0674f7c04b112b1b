package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of the profile's qualifications dictionary: the qualification types an education can have.
 */
data class CourseApi(
    @field:JsonProperty("id")
    val id: Int = 0,
    @field:JsonProperty("name")
    val name: String = ""
)

package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A skill on the user's CV, as the cv/skills calls send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SkillApi(
    @field:JsonProperty("id") val id: String = "",
    @field:JsonProperty("name") val name: String = ""
)

/*
 * Jackson model of a language suggestion; id and name default to empty strings.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCLanguagesAutosuggestionApi(
    @field:JsonProperty("id")
    val id:String = "",
    @field:JsonProperty("name")
    val name:String = ""
)

/*
 * Carries one profile entry as an id and a string value, with @field placing the JSON names on the
 * backing fields.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProfileItemApi(

        @field:JsonProperty("id")
        val id: Int = -1,

        @field:JsonProperty("value")
        val value: String = ""
)

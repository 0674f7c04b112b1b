/*
 * Holds a question's settings: whether an answer is required and a maximum length, both mutable.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class QuestionSettingApi(

        @field:JsonProperty("required")
        var required: Boolean = false,

        @field:JsonProperty("maxLength")
        var maxLength: Int = 0
)

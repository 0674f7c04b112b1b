/*
 * Holds one answer to a screening question. All four strings are non-null and have no defaults, so
 * every construction must supply each of them.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ScreeningAnswerApi (

        @field:JsonProperty("questionId")
        val questionId: String,

        @field:JsonProperty("groupId")
        val groupId: String,

        @field:JsonProperty("type")
        val type: String,

        @field:JsonProperty("answer")
        val answer: String
)

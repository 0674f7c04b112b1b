/*
 * Pairs a value with its label for a question, both nullable and mutable, named through
 * field-level JSON annotations.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class QuestionValueApi (

        @field:JsonProperty("value")
        var value: String? = null,

        @field:JsonProperty("label")
        var label: String? = null
)

/*
 * Pairs a required id with an optional type for JSON.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class TypedIdApi(
    @field:JsonProperty(
        "id"
    ) private val id: String,
    @field:JsonProperty("type") private val type: String?
)

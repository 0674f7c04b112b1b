/*
 * Holds optional error metadata attached to SCBaseError: an HTTP status and a classification
 * string.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

data class SCExtensions(
    @param:JsonProperty(value = "httpStatus", required = false)
    var httpStatus: Int?,
    @JsonProperty("classification")
    var classification: String? = null
)

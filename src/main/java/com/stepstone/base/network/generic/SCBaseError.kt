/*
 * Carries one error entry (message, code and optional extensions), with every field null when the
 * JSON leaves it out.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

data class SCBaseError(
    @JsonProperty("message")
    var message: String? = null,
    @JsonProperty("code")
    var code: String? = null,
    @JsonProperty("extensions")
    var extensions: SCExtensions? = null
)

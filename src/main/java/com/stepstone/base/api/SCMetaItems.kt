/*
 * Serializable Jackson model of metadata flags; unknown JSON fields are ignored and mpsEnabled
 * defaults to false.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCMetaItems (
        @field:JsonProperty("mpsEnabled")
    val isMpsEnabled: Boolean = false
) : Serializable

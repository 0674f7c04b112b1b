/*
 * Describes salary figures with min, max, currency, period and a SalaryType, every one nullable.
 * It is a Serializable data class, so equality compares all five fields.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import app.listing2.SalaryPeriod
import java.io.Serializable

data class SalaryDetailsApi constructor(

        @JsonProperty("min")
        val min: Double? = null,

        @JsonProperty("max")
        val max: Double? = null,

        @JsonProperty("currency")
        val currency: String? = null,

        @JsonProperty("period")
        val period: SalaryPeriod? = null,

        @JsonProperty("type")
        val type: SalaryType? = null
): Serializable

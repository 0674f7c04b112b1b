/*
 * Holds a job fit score and its accuracy as nullable floats read from JSON, ignoring unknown
 * properties.
 */
package co.solmetro.android.core.api.feature.company.job

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyJobFitScore(

    @JsonProperty("score")
    var score: Float? = null,

    @JsonProperty("accuracy")
    var accuracy: Float? = null
)

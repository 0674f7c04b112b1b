package model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ApiCriterion

/**
 * The data block of the criteria call: every criterion of the requested facet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CriteriaData {
    @JsonProperty("criteria")
    var criteria: List<ApiCriterion> = emptyList()
}

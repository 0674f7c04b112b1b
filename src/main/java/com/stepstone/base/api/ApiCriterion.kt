package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One search criterion of a facet (a sector, a contract type, ...): the value sent in searches and
 * the title shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ApiCriterion {
    @JsonProperty("value")
    var value: String? = null

    @JsonProperty("title")
    var title: String? = null
}

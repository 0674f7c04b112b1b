package app.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The data block of listings/count: how many listings match the criteria.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ListingsCountResponse {
    @JsonProperty("count")
    var count: Int = 0
}

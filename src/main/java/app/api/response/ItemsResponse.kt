/*
 * Wraps the JSON "items" array of SCOfferApi, null until set.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SCOfferApi

class ItemsResponse {
    @JsonProperty("items")
    var items: List<SCOfferApi>? = null
}

/*
 * Jackson maps each JSON key onto the property with the same name. Absent keys keep the defaults
 * below, and unknown keys are skipped.
 */
package app.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.OfferCounts
import com.stepstone.base.api.SCMetaItems
import com.stepstone.base.api.SCOfferApi

/**
 * The data block of listings/search: one page of offers, with the counts per section.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SearchResponseData {
    /**
     * Defaults to an empty list, so a response without items gives an empty page rather than null.
     */
    @JsonProperty("items")
    var items: List<SCOfferApi> = emptyList()

    @JsonProperty("totalCount")
    var totalCount: Int = 0

    @JsonProperty("mainOffersSize")
    var mainOffersSize: Int = 0

    /**
     * Null when the response has no offerCounts block.
     */
    @JsonProperty("offerCounts")
    var offerCounts: OfferCounts? = null

    @JsonProperty("metaItems")
    var metaItems: SCMetaItems? = null

    @JsonProperty("offset")
    var offset: Long = 0
}

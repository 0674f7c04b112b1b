/*
 * A Jackson-mapped payload with a required name and a string data map, both defaulting to empty.
 */
package app.listing.intent

import com.fasterxml.jackson.annotation.JsonProperty

internal class ListingPayload {
    companion object

    @JsonProperty(value = "name", required = true)
    val name: String = ""

    @JsonProperty(value = "data", required = true)
    val data: Map<String, String> = mutableMapOf()

}

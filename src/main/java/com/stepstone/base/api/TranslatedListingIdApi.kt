/*
 * Holds the listingGlobalId JSON field as harmonisedId, null when not provided.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class TranslatedListingIdApi(
    @field:JsonProperty("listingGlobalId")
   val harmonisedId: String? = null
)

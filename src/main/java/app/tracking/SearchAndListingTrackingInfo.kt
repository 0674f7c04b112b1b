package app.tracking

import java.io.Serializable

/**
 * Data class which contains the information used to track viewed search and listing events.
 *
 * [listingSource] The source of the listing.
 * [recommendationPosition] The rank of the listing, or [UNSET_POSITION] if it is not set.
 * [recommendationPage] The name of the page on which the listing was recommended (e.g. ZeroSearchResults).
 */
data class SearchAndListingTrackingInfo(
    val listingSource: String,
    val recommendationPage: String = "",
    val recommendationPosition: Int? = UNSET_POSITION
) : Serializable {

    companion object {
        const val UNSET_POSITION = -1
    }

    /**
     * A null position gives "|page|". A set position with a non-empty page gives, for example,
     * "|3|ZeroSearchResults|". Anything else, including the defaults, gives null.
     */
    fun toTrackingString() =
        when (recommendationPosition) {
            null -> "|$recommendationPage|"
            else -> if (recommendationPage.isNotEmpty() && recommendationPosition != UNSET_POSITION)
                "|$recommendationPosition|$recommendationPage|" else null
        }

}

/*
 * Similar-listings query; limit defaults to 0, user and exclusions to null.
 */
package app.listing2

class SimilarListingsParams(
    val listingServerId: String,
    val limit: Int = 0,
    val userId: String? = null,
    val excludedIds: List<String>? = null
)

/*
 * Holds the values reported for one search event, from query and location to filters, result
 * counts, sort and source.
 */
package tracking2

data class SCSearchEventTrackingInfo(
    val whatDescription: String,
    val whatType: String?,
    val whereDescription: String,
    val whereRadius: Int,
    val hasSectors: Boolean,
    val filtersInfo: SCSearchFiltersTrackingInfo,
    val availableListingServerIds: List<String>,
    val totalItemsCount: Long,
    val recommendedItemsCount: Long,
    val sortKey: String,
    val source: String,
    val mpsEnabled: Boolean
) {

    /**
     * Set once at construction; as a body property it is left out of equals, hashCode, toString
     * and copy.
     */
    val hasFilters = filtersInfo.hasSelectedFilters
}

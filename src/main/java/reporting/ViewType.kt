/*
 * Enumerates view types, each paired with the display name stored in viewTypeName.
 */
package reporting

enum class ViewType(val viewTypeName: String) {

    LISTING_VIEW("ListingView"),
    SEARCH_VIEW("SearchView"),
    RECOMMENDER_LISTINGS_DISPLAYED("RecommenderListingsDisplayed"),
    RECOMMENDER_LISTING_CLICKED("RecommenderListingClicked")
}

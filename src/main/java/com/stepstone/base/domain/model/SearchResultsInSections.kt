package com.stepstone.base.domain.model

/**
 * The listings of a loaded result list in its three sections: top (main), then main (regional extended), then
 * other (recommended).
 */
data class SearchResultsInSections(
    private val firstSection: List<Listing>,
    private val secondSection: List<Listing>,
    private val thirdSection: List<Listing>
) {
    fun topListings(): List<Listing> = firstSection

    fun mainListings(): List<Listing> = secondSection

    fun otherListings(): List<Listing> = thirdSection
}

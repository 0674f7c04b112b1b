/*
 * Factory functions that build SearchAndListingTrackingInfo for each fixed listing source. Only
 * zeroResultsRecommendation sets a page and position, so it is the only one whose toTrackingString
 * can return a non-null value.
 */
package app.tracking

import app.util.plusOne

// Known page SearchAndListingTrackingInfo instances.

fun resultlistAttractor() =
    SearchAndListingTrackingInfo(listingSource = "resultlist_attractor")

fun resultlistDynamicRegional() =
    SearchAndListingTrackingInfo(listingSource = "resultlist-dynamic_regional")

fun resultlistDynamicResult() =
    SearchAndListingTrackingInfo(listingSource = "resultlist-dynamic_result")

fun resultlistDynamicSemantic() =
    SearchAndListingTrackingInfo(listingSource = "resultlist-dynamic_semantic")

/**
 * The position comes from listingIndex.plusOne(). toTrackingString then yields
 * "|position|ZeroSearchResults|" unless that position equals UNSET_POSITION.
 */
fun zeroResultsRecommendation(listingIndex: Int) =
    SearchAndListingTrackingInfo(
        listingSource = "resultlist-dynamic_recommender-zero-rl",
        recommendationPage = "ZeroSearchResults",
        recommendationPosition = listingIndex.plusOne()
    )

fun myAccountSavedJobs() =
    SearchAndListingTrackingInfo(listingSource = "mystepstone-saved-jobs")

fun myAccountAppliedJobs() =
    SearchAndListingTrackingInfo(listingSource = "mystepstone-applied-jobs")

fun myAccountViewedJobs() =
    SearchAndListingTrackingInfo(listingSource = "mystepstone-viewed-jobs")

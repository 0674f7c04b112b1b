package app.tracking

import app.util.plusOne

// Known page SCSearchAndListingTrackingInfo instances.

fun resultlistAttractor() =
    SCSearchAndListingTrackingInfo(listingSource = "resultlist_attractor")

/**
 * Instances with only a listing source keep an empty page and unset position, so toTrackingString
 * returns null for them.
 */
fun resultlistDynamicRegional() =
    SCSearchAndListingTrackingInfo(listingSource = "resultlist-dynamic_regional")

fun resultlistDynamicResult() =
    SCSearchAndListingTrackingInfo(listingSource = "resultlist-dynamic_result")

fun resultlistDynamicSemantic() =
    SCSearchAndListingTrackingInfo(listingSource = "resultlist-dynamic_semantic")

/**
 * The index goes through plusOne before being stored, and the page is set so a tracking string is
 * produced.
 */
fun zeroResultsRecommendation(listingIndex: Int) =
    SCSearchAndListingTrackingInfo(
        listingSource = "resultlist-dynamic_recommender-zero-rl",
        recommendationPage = "ZeroSearchResults",
        recommendationPosition = listingIndex.plusOne()
    )

fun myAccountSavedJobs() =
    SCSearchAndListingTrackingInfo(listingSource = "mystepstone-saved-jobs")

fun myAccountAppliedJobs() =
    SCSearchAndListingTrackingInfo(listingSource = "mystepstone-applied-jobs")

fun myAccountViewedJobs() =
    SCSearchAndListingTrackingInfo(listingSource = "mystepstone-viewed-jobs")

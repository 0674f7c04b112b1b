/*
 * Opens the listing screen for an OfferModel from the apply success flow. Both methods map the
 * offer to a ListingModel and use its offerId as the server id. They pass the search and listing
 * tracking info along and start the built intent. They differ only in the entry point they record.
 */
package com.stepstone.feature.apply.presentation.success.navigator

import android.content.Intent
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import app.di3.FragmentScope
import app.intents.ListingNavigator
import javax.inject.Singleton
import app.listing2.OfferModel
import toothpick.InjectConstructor
import app.tracking.SearchAndListingTrackingInfo

@FragmentScope
@Singleton
@InjectConstructor
class ApplySuccessNavigator(
    private val activity: SCActivity,
    private val listingScreenIntentFactory: ListingNavigator,
    private val listingMapper: SCListingModelMapper,
) {

    /**
     * Uses the Recommendation entry point. Plain startActivity leaves the current activity running
     * underneath.
     */
    fun openRecommendation(listing: OfferModel, params: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createFromSearchIntent(
            listingServerId = listing.offerId,
            listing = listingMapper.toListingModel(listing),
            searchAndListingTrackingInfo = params,
            entryPoint = SCListingScreenEntryPoint.Recommendation,
        )
        activity.startActivity(intent)
    }

    /**
     * Same path as openRecommendation, but tagged as the complete-application call to action from
     * the result list.
     */
    fun openCompleteApplication(listing: OfferModel, params: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createFromSearchIntent(
            listingServerId = listing.offerId,
            listing = listingMapper.toListingModel(listing),
            searchAndListingTrackingInfo = params,
            entryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication,
        )
        activity.startActivity(intent)
    }
}

/*
 * Starts the listing and login screens from the saved-jobs area. Listing launches build an intent
 * through ListingNavigator from an OfferModel's offerId and its mapped listing model, then start
 * it on the held activity. The login launch builds its intent with LoginNavigator and starts it
 * from a fragment so that a result comes back.
 */
package com.stepstone.feature.myjobs.presentation.navigation

import app.di3.FragmentScope
import app.intents.ListingNavigator
import app.intents.LoginNavigator
import app.listing2.OfferModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
@FragmentScope
class SCSavedJobsNavigator(
                private val activity: SCActivity,
                private val listingScreenIntentFactory: ListingNavigator,
                private val loginScreenIntentFactory: LoginNavigator,
                private val listingMapper: SCListingModelMapper) {

    /**
     * Used only by openSelectedListing. It tags the launch with the CompleteApplication
     * call-to-action entry point, and a null trackingInfo is forwarded as is.
     */
    private fun launchListingScreen(selectedListing: OfferModel,
                                    trackingInfo: SearchAndListingTrackingInfo?) =
            listingScreenIntentFactory
                    .createFromEntryPointIntent(
                            listingServerId = selectedListing.offerId,
                            selectedListing = listingMapper.toListingModel(selectedListing),
                            searchAndListingTrackingInfo = trackingInfo,
                            entryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
                    )
                    .let { activity.startActivity(it) }

    /**
     * Public entry point for the CompleteApplication route; it simply delegates to
     * launchListingScreen.
     */
    fun openSelectedListing(selectedListing: OfferModel,
                            trackingInfo: SearchAndListingTrackingInfo?) =
            launchListingScreen(selectedListing, trackingInfo)

    /**
     * Starting from the fragment rather than the held activity sends the login result to that
     * fragment's onActivityResult, matched by requestCode.
     */
    fun openLoginForResult(fragment: SCFragment,
                           entryPoint: SCLoginFlowEntryPoint,
                           requestCode: Int) =
            fragment.startActivityForResult(loginScreenIntentFactory.createLoginIntentFromEntryPoint(entryPoint), requestCode)

    /**
     * Builds the intent the same way as launchListingScreen. The only difference is the SavedJobs
     * entry point passed to the listing navigator.
     */
    fun openSavedJobListing(listing: OfferModel, trackingInfo: SearchAndListingTrackingInfo?) =
            listingScreenIntentFactory
                    .createFromEntryPointIntent(
                            listingServerId = listing.offerId,
                            selectedListing = listingMapper.toListingModel(listing),
                            searchAndListingTrackingInfo = trackingInfo,
                            entryPoint = SCListingScreenEntryPoint.SavedJobs
                    )
                    .let { activity.startActivity(it) }
}

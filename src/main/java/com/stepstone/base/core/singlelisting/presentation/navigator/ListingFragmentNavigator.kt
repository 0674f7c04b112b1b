/*
 * Builds intents for the single-listing flow and launches them from the injected Activity or a
 * given fragment. It can open a listing from recommendations or for completing an application, ask
 * the user to log in before showing salary or saving a job, and open a map. Listing intents come
 * from the ListingNavigator after the OfferModel is mapped to a listing model. Each login intent
 * carries its own login-flow entry point. Login prompts use startActivityForResult: the save
 * prompts send the fixed codes 59 and 60 from the companion, which the result handlers compare
 * against, while the salary prompt takes its code from the caller.
 */
package com.stepstone.base.core.singlelisting.presentation.navigator

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.map.view.SCMapActivity
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import app.di3.FragmentScope
import app.intents.ListingNavigator
import app.intents.LoginNavigator
import app.listing2.OfferModel
import app.strings.StringIds
import app.tracking.SearchAndListingTrackingInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class ListingFragmentNavigator(
    private val activity: Activity,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val listingScreenIntentFactory: ListingNavigator,
    private val loginIntentFactory: LoginNavigator,
    private val listingMapper: SCListingModelMapper,
    private val googleMapsUtil: GoogleMapsUtil
) {

    /**
     * Opens a listing reached from the recommendations, tagging the intent with the Recommendation
     * entry point and the caller's tracking info so the listing screen knows its origin.
     */
    fun openRecommendation(listing: OfferModel, params: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createFromSearchIntent(
            listingServerId = listing.offerId,
            listing = listingMapper.toListingModel(listing),
            searchAndListingTrackingInfo = params,
            entryPoint = SCListingScreenEntryPoint.Recommendation
        )

        activity.startActivity(intent)
    }

    /**
     * Same path as openRecommendation; only the entry point differs, marking the launch as the
     * complete-application call to action from the result list.
     */
    fun openCompleteApplication(listing: OfferModel, params: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createFromSearchIntent(
            listingServerId = listing.offerId,
            listing = listingMapper.toListingModel(listing),
            searchAndListingTrackingInfo = params,
            entryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )

        activity.startActivity(intent)
    }

    /**
     * The request code comes from the caller, so whoever handles the result must compare against
     * the same value.
     */
    fun promptLoginForSalary(requestCode: Int) {
        activity.startActivityForResult(
            loginIntentFactory.createLoginIntentFromEntryPoint(
                loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromListing
            ),
            requestCode
        )
    }

    /**
     * Launched through the given fragment rather than the injected activity; the result returns
     * with request code 59.
     */
    fun promptLoginToSaveJob(fragment: SCFragment) {
        fragment.startActivityForResult(
            loginIntentFactory.createLoginIntentFromEntryPoint(
                loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListing
            ),
            LOGGED_IN_TO_SAVE_OFFER_REQUEST_CODE
        )
    }

    /**
     * The result returns with request code 60, the code that
     * ListingDetailsRecommendationsViewDelegateImpl.onActivityResult checks before retrying the
     * pending save.
     */
    fun promptLoginToSaveRecommendation() {
        activity.startActivityForResult(
            loginIntentFactory.createLoginIntentFromEntryPoint(
                loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromListingRecommendation
            ),
            LOGGED_IN_TO_SAVE_RECOMMENDATION_REQUEST_CODE
        )
    }

    fun openMap(latitude: Double, longitude: Double) {
        // The map opens only when Play services report SUCCESS; any other status shows the
        // resolvable-error dialog, and no map activity is started.
        if (googleApiAvailability.getPlayServicesAvailability() == ConnectionResult.SUCCESS) {
            activity.startActivity(SCMapActivity.createIntent(activity, latitude, longitude))
        } else {
            googleApiAvailability.showResolvableErrorDialog(activity)
        }
    }

    companion object {
        private const val LOGGED_IN_TO_SAVE_OFFER_REQUEST_CODE = 59
        private const val LOGGED_IN_TO_SAVE_RECOMMENDATION_REQUEST_CODE = 60
    }
}

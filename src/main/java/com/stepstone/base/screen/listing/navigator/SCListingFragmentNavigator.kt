/*
 * Launches screens from the held activity: a map for a coordinate, a single-listing screen for two
 * different entry points, and the login flow for a result. Each method builds an intent through an
 * injected factory and starts it at once. Before a listing screen opens, its item is converted
 * with the listing mapper. The entry point passed to the factory is the only thing that separates
 * the two listing routes.
 */
package com.stepstone.base.screen.listing.navigator

import android.app.Activity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint as SCLoginScreenEntryPoint
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.map.view.SCMapActivity
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.scope.ActivityScope
import app.intents.ListingNavigator as ListingRouter
import app.intents.LoginNavigator as LoginScreenIntentFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCListingFragmentNavigator(
    private val activity: Activity,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val listingScreenIntentFactory: ListingRouter,
    private val loginIntentFactory: LoginScreenIntentFactory,
    private val listingMapper: SCListingModelMapper
) {

    fun openMap(latitude: Double, longitude: Double) {
        // When the Play services check returns anything other than 0, no map opens and the
        // availability helper shows its error dialog on this activity instead.
        when (googleApiAvailability.checkPlayServices()) {
            // 0 means the Play services are available
            0 -> SCMapActivity.IntentFactory.createIntent(activity, latitude, longitude).let { mapIntent ->
                activity.startActivity(mapIntent)
            }
            else -> googleApiAvailability.showErrorDialog(activity)
        }
    }

    /**
     * Opens the listing with the complete-application call-to-action entry point and passes the
     * tracking params through unchanged.
     */
    fun openApplicationCompletion(listing: ListingItemModel, params: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createIntent(
            id = listing.listingId,
            listingModel = listingMapper.toListingModel(listing),
            params = params,
            entryPoint = SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication
        )
        activity.startActivity(intent)
    }

    /**
     * Builds the same intent as openApplicationCompletion, except that it uses the recommendation
     * entry point.
     */
    fun openRecommendation(listing: ListingItemModel, params: SearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createIntent(
            id = listing.listingId,
            listingModel = listingMapper.toListingModel(listing),
            params = params,
            entryPoint = SCListingScreenEntryPoint.SingleListing.Recommendation
        )
        activity.startActivity(intent)
    }

    fun openLogin(requestCode: Int) {
        val intent = loginIntentFactory.createIntent(SCLoginScreenEntryPoint.Listing.ListingDetails)
        // Started for a result, so the activity's onActivityResult later receives the outcome
        // under the caller's requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

}

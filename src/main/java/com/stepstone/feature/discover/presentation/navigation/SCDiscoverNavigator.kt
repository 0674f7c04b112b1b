/*
 * Starts the listing and login screens for the discover feature. Each listing method maps the
 * selected offer into a listing model and builds an intent through the injected listing navigator
 * with a fixed entry point. It then launches that intent from the activity for a result. Login is
 * launched from the given fragment instead.
 */
package com.stepstone.feature.discover.presentation.navigation

import app.di3.FragmentScope
import app.intents.ListingNavigator
import app.intents.LoginNavigator
import app.selection2.SelectedOfferItem
import app.strings.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCDiscoverNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginNavigator,
    private val listingScreenIntentFactory: ListingNavigator,
    private val listingMapper: SCListingModelMapper
) {

    fun openListing(model: SelectedOfferItem) {
        val intent = listingScreenIntentFactory.createFromListingIntent(
            model.listing.offerId, model.searchAndListingTrackingInfo,
            listingMapper.toListingModel(model.listing),
            SCListingScreenEntryPoint.Discover
        )
        // Both listing launches use request code 1, so a result handler cannot tell them apart by
        // the code alone.
        activity.startActivityForResult(intent, 1)
    }

    fun openCompleteApplication(model: SelectedOfferItem) {
        // This matches openListing except for the entry point, which marks the launch as the
        // complete-application call to action.
        val intent = listingScreenIntentFactory.createFromListingIntent(
            model.listing.offerId, model.searchAndListingTrackingInfo,
            listingMapper.toListingModel(model.listing),
            SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
        activity.startActivityForResult(intent, 1)
    }

    fun openLogin(fragment: SCFragment) {
        val intent = loginScreenIntentFactory.createLoginIntentFromEntryPoint(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromSuggested
        )
        // This is started from the fragment rather than the activity, so the result with request
        // code 59 is delivered to that fragment.
        fragment.startActivityForResult(intent, 59)
    }
}

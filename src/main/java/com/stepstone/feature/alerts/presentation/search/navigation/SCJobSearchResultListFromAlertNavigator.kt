/*
 * Turns alert result-list interactions into navigation. Each method gets a listing or login intent
 * from an injected factory and starts it from the held activity or from a given fragment. Listing
 * opens are tagged as alert searches sorted newest first, carry the alert id and since-date of the
 * selected item, and expect a result under request code 1. The save-job login wall expects a
 * result under code 59, and the results-list login expects none.
 */
package com.stepstone.feature.alerts.presentation.search.navigation

import app.di3.FragmentScope
import app.intents.ListingNavigator
import app.intents.LoginNavigator
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import tracking2.SearchType
import javax.inject.Singleton
import app.jobsearch.SortingOption
import selectedoffer.SelectedOfferAlertItem
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCJobSearchResultListFromAlertNavigator(
    private val activity: SCActivity,
    private val listingMapper: SCListingModelMapper,
    private val loginScreenIntentFactory: LoginNavigator,
    private val listingScreenIntentFactory: ListingNavigator
) {

    /**
     * The intent carries both the raw offer id and the listing model that listingMapper derives
     * from the same item.
     */
    fun openListing(model: SelectedOfferAlertItem) {
        listingScreenIntentFactory.createFromJobResultListIntent(
            listingServerId = model.listing.offerId,
            criteriaId = model.alertId,
            criteriaType = SearchType.ALERT,
            sortingOption = SortingOption.DATE_DESCENDING,
            sinceDate = model.sinceDate,
            listing = listingMapper.toListingModel(model.listing)
        ).run { activity.startActivityForResult(this, 1) }
    }

    /**
     * Builds the same intent as openListing, differing only in the CompleteApplication
     * call-to-action entry point.
     */
    fun openListingWithCallToAction(model: SelectedOfferAlertItem) {
        listingScreenIntentFactory.createFromJobResultListIntent(
            listingServerId = model.listing.offerId,
            criteriaId = model.alertId,
            criteriaType = SearchType.ALERT,
            sortingOption = SortingOption.DATE_DESCENDING,
            sinceDate = model.sinceDate,
            listing = listingMapper.toListingModel(model.listing),
            entryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        ).run { activity.startActivityForResult(this, 1) }
    }

    /**
     * Started from the fragment rather than the activity, so the result for code 59 reaches that
     * fragment's onActivityResult.
     */
    fun openLoginWall(fragment: SCFragment) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromResultListAlerts
            ), 59
        )
    }

    fun openLoginForResultsList() {
        val loginIntent = loginScreenIntentFactory.createLoginIntentFromEntryPoint(SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListFromAlerts)
        // A plain startActivity, so no result comes back to this screen.
        activity.startActivity(loginIntent)
    }
}

/*
 * Routes the apply-success screen's actions. It either places the recommendations fragment in the
 * activity's success container or starts the listing screen for a chosen listing. Both listing
 * openers build the intent the same way, from the listing's server id, its mapped model and the
 * tracking info. They differ only in the entry point they pass.
 */
package com.stepstone.feature.apply.presentation.success.navigator

import com.stepstone.base.common.activity.SCActivity
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.ListingItemModel
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import app.intents.ListingNavigator
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessRecommenderFragment
import com.stepstone.feature.apply.presentation.success.view.transitions.SCApplyNowSucessTransitionUtil
import feature.apply.module.core.R
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCApplyNowSuccessNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val listingScreenIntentFactory: ListingNavigator,
    private val transitionUtil: SCApplyNowSucessTransitionUtil,
    private val listingMapper: SCListingModelMapper
) {

    /**
     * Sets the enter transition on the new fragment before handing it to the fragment manager, so
     * the transition is already attached when the fragment is shown.
     */
    fun showRecommendations(recommendations: ArrayList<ListingItemModel>, listingServerId: String) {
        val fragment = SCApplyNowSuccessRecommenderFragment.newInstance(recommendations, listingServerId)
        this.transitionUtil.setupEnterTransition(fragment)
        this.fragmentUtil.showFragment(activity.supportFragmentManager, fragment, R.id.sc_activity_apply_now_success_container, false)
    }

    /**
     * Tags the launch as the complete-application call to action. openRecommendation below differs
     * only in tagging it as a recommendation.
     */
    fun openCompleteApplication(listing: ListingItemModel, params: SearchAndListingTrackingInfo) {
        activity.startActivity(this.listingScreenIntentFactory.createIntent(listing.serverId, this.listingMapper.map(listing), params, SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication))
    }

    fun openRecommendation(listing: ListingItemModel, params: SearchAndListingTrackingInfo) {
        activity.startActivity(this.listingScreenIntentFactory.createIntent(listing.serverId, this.listingMapper.map(listing), params, SCListingScreenEntryPoint.SingleListing.Recommendation))
    }
}

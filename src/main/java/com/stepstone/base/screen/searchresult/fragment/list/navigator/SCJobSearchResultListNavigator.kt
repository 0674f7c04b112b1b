/*
 * Activity-scoped navigation helper for the job search-result list, with its constructor injected
 * by Toothpick. Each method gets an intent or a bottom sheet from an injected factory and launches
 * it from the held activity. Three methods use startActivityForResult, with request codes 3, 30
 * and 4. The activity's result handling must match these codes to tell the flows apart.
 */
package com.stepstone.base.screen.searchresult.fragment.list.navigator

import android.app.Activity

import androidx.fragment.app.FragmentManager

import com.stepstone.base.common.entrypoint.model.listing.ListingEntryPoint
import app.analytics.events2.ApplySource
import tracking2.SearchType
import com.stepstone.base.db.model.SCListing
import app.intents.JobAgentNavigator
import com.stepstone.base.navigation.intent.FragmentRouter
import app.intents.HomeNavigator as HomeIntentFactory
import app.intents.LoginNavigator as LoginScreenIntentFactory
import com.stepstone.base.presentation.factory.BottomSheetFragmentFactory
import com.stepstone.base.util.scope.ActivityScope

import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class SCJobSearchResultListNavigator constructor(
    private val activity: Activity,
    private val loginBottomSheetFactory: BottomSheetFragmentFactory,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val goodCoIntentFactory: FragmentRouter,
    private val alertIntentFactory: JobAgentNavigator,
    private val homeIntentFactory: HomeIntentFactory,
) {
    /**
     * Shown with an empty tag, so the fragment manager cannot later find this sheet by a distinct
     * tag.
     */
    fun showLoginBottomSheet(fragmentManager: FragmentManager) {
        loginBottomSheetFactory.create().show(
            fragmentManager,
            ""
        )
    }

    fun openHome() = activity.startActivity(homeIntentFactory.createHomeIntent(activity))

    fun openGoodCo() = activity.startActivity(goodCoIntentFactory.createGoodCoIntent(activity))

    /**
     * Request code 3 identifies this plain login result.
     */
    fun openLoginScreenForResult() {
        activity.startActivityForResult(
            loginScreenIntentFactory.createLoginIntent(ListingEntryPoint.EntryPointParamDefault),
            3
        )
    }

    /**
     * If listing or its serverId is null, no extra is added; the intent then matches
     * openLoginScreenForResult apart from request code 30.
     */
    fun openLoginScreenWithListing(listing: SCListing?) {
        activity.startActivityForResult(
            loginScreenIntentFactory.createLoginIntent(ListingEntryPoint.EntryPointParamDefault)
                .apply {
                    listing?.serverId?.let {
                        // The receiving screen must read the same "listingServerId" key.
                        putExtra("listingServerId", it)
                    }
                },
            30
        )
    }

    /**
     * Passes null as the third factory argument and launches with request code 4.
     */
    fun openAlertForResult(alertSourceType: SearchType?, query: Any?, jobAgentSource: ApplySource) {
        val intent = alertIntentFactory.createAlertIntent(alertSourceType, query, null, jobAgentSource)

        activity.startActivityForResult(
            intent,
            4
        )
    }
}

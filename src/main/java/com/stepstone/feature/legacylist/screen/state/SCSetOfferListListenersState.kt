/*
 * Hooks stateContext up as both the result listener and the error listener of the offer list
 * loader proxy, then hands over to the recommendations check.
 */
package com.stepstone.feature.legacylist.screen.state

import com.stepstone.base.common.content.SCOfferListLoaderProxy
import com.stepstone.base.common.content.SearchResultsInSectionsHolder
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment
import javax.inject.Inject

class SCSetOfferListListenersState(private val isOffersVisible: Boolean,
                                   private val sectionsHolder: SearchResultsInSectionsHolder,
                                   private val hasRecommendations: Boolean) : ListFragmentState() {

    @Inject
    lateinit var offerListLoaderProxy: SCOfferListLoaderProxy

    override fun onEnter(searchResultFragment: SCJobSearchResultListFragment) {
        super.onEnter(searchResultFragment)

        // The activity comes from the fragment passed in here, not from stateContext; if it cannot
        // inject, no listeners are added and the state stays.
        val activity = searchResultFragment.searchActivity
        if (Injector.canInject(activity)) {
            Injector.inject(this, activity)
        } else return

        offerListLoaderProxy.addResultListener(stateContext)
        offerListLoaderProxy.addErrorListener(stateContext)

        // The check state always receives false for isFirstPage from this path.
        stateContext.setState(SCCheckIfUserRecommendationsShouldBeDisplayedState(sectionsHolder, hasRecommendations, isOffersVisible, false))
    }
}

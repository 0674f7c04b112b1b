/*
 * Decides, when the job result list reaches this step, whether to load user recommendations or go
 * straight to loading offers. onEnter injects its two dependencies from the search activity, then
 * sets one of three next states on the shared stateContext. It goes to recommendation loading with
 * false when results are empty and all zero-result conditions hold, and with true when results
 * exist and the recommendations variant is non-zero. Otherwise it goes to offer loading.
 */
package com.stepstone.feature.legacylist.screen.state

import com.stepstone.base.common.content.SearchResultsInSectionsHolder
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterFactory
import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment
import javax.inject.Inject

class SCCheckIfUserRecommendationsShouldBeDisplayedState(
        private val sectionsHolder: SearchResultsInSectionsHolder,
        private val showRecommendationsFlag: Boolean,
        private val isFilteredSearch: Boolean,
        private val isFirstPage: Boolean
) : ListFragmentState() {

    @Inject
    lateinit var deviceConfigurationRepository: DeviceConfigurationRepository

    @Inject
    lateinit var featureResolver: FeatureResolver

    override fun onEnter(fragment: SCJobSearchResultListFragment) {
        super.onEnter(fragment)

        val activity = stateContext.searchActivity
        // If the activity cannot inject, the method returns with the state unchanged and the
        // lateinit fields unset.
        if (Injector.canInject(activity)) {
            Injector.inject(this, activity)
        } else return

        if (shouldShowRecommendations()) {
            navigateToLoadRecommendations(false)
        } else {
            // Example: two result sections and variant 1 load recommendations with true; an empty
            // holder that failed the zero-results checks lands in offer loading.
            if (sectionsHolder.isEmpty().not() && featureResolver.recommendationsVariant() != 0) {
                navigateToLoadRecommendations(true)
            } else {
                stateContext.state = SCLoadOffersState(
                        isFilteredSearch,
                        sectionsHolder,
                        showRecommendationsFlag,
                        isFirstPage,
                        !sectionsHolder.isEmpty(),
                        false)
            }
        }

    }

    /**
     * All four conditions must hold; the && chain stops at the first false, so a non-empty holder
     * skips the feature flag, device and adapter-mode checks.
     */
    private fun shouldShowRecommendations(): Boolean {
        return sectionsHolder.isEmpty() &&
                featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDER_ON_ZERO_RESULTS) &&
                deviceConfigurationRepository.isSupported() &&
                stateContext.adapterMode == OfferAdapterFactory.AdapterConfiguration.DEFAULT
    }

    private fun navigateToLoadRecommendations(isEmptySearchResult: Boolean) {
        stateContext.state = SCLoadUserRecommendationsState(
                sectionsHolder,
                showRecommendationsFlag,
                isFilteredSearch,
                isFirstPage,
                isEmptySearchResult
        )
    }
}

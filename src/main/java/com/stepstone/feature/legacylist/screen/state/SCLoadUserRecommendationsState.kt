/*
 * Fetches and stores user recommendations, then moves the list state machine on according to the
 * result. onEnter injects the use case and runs it with a FetchObserver, passing 7. Success
 * switches to the database-storing state and then asks stateContext to load recommendations, while
 * failure falls back to offer loading. onExit disposes the use case when the state is left.
 */
package com.stepstone.feature.legacylist.screen.state

import com.stepstone.base.common.content.SearchResultsInSectionsHolder
import com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject

class SCLoadUserRecommendationsState(
        private val sectionsHolder: SearchResultsInSectionsHolder,
        private val isNewSearch: Boolean,
        private val isFilteredSearch: Boolean,
        private val isFirstPage: Boolean,
        private val showRecommendationsFlag: Boolean
) : ListFragmentState() {

    @Inject
    lateinit var fetchAndStoreUserRecommendationsUseCase: SCFetchAndStoreUserRecommendationsUseCase

    override fun onEnter(fragment: SCJobSearchResultListFragment) {
        super.onEnter(fragment)

        val activity = stateContext.searchActivity
        if (Injector.canInject(activity)) {
            Injector.inject(this, activity)
        } else return

        fetchAndStoreUserRecommendationsUseCase.execute(FetchObserver(), 7)
    }

    override fun onExit(searchResultFragment: SCJobSearchResultListFragment?) {
        super.onExit(searchResultFragment)
        fetchAndStoreUserRecommendationsUseCase.dispose()
    }

    inner class FetchObserver : DisposableCompletableObserver() {
        override fun onComplete() {
            // The new state is installed before loadRecommendations is called, so that call runs
            // with this state already replaced.
            stateContext.state = SCStoreUserRecommendationsInDatabaseState(
                    sectionsHolder,
                    isNewSearch,
                    isFilteredSearch,
                    isFirstPage,
                    showRecommendationsFlag
            )
            stateContext.loadRecommendations()
        }

        override fun onError(e: Throwable) {
            // The throwable is not logged or passed on; the flow continues to offer loading with
            // both trailing flags false.
            stateContext.state = SCLoadOffersState(isFilteredSearch,
                    sectionsHolder, isNewSearch, isFirstPage, false, false)
        }
    }
}

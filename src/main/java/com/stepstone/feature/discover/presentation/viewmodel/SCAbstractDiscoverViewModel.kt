/*
 * Holds discover screen state for view models that extend it. Screen state is published through a
 * LiveData, while the current page sits in a separate internal data state that the currentPage
 * getter reads. Login status is read once from the session at construction. shouldLoad decides
 * from the screen state and a force flag whether a fetch may start. createTrackingEvent builds
 * tracking info for a given position.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listing2.UserRecommendationsModel
import app.result.Result
import app.tracking.SearchAndListingTrackingInfo
import app.util.plusOne
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject

open class SCAbstractDiscoverViewModel @Inject constructor(
        sessionUtil: SCSessionUtil
) : ViewModel() {

    internal val mutableScreenState: MutableLiveData<ScreenState> = MutableLiveData()
    internal var internalDataState: InternalDataState = InternalDataState()
    val currentPage: Long get() = internalDataState.currentPage
    /**
     * This is captured once at construction, so it changes afterwards only if it is set
     * explicitly.
     */
    var isLoggedIn: Boolean = sessionUtil.isLoggedIn()
    var isLoadingMore: Boolean = false
    val pageLimit = 50
    val prefetchDelay: Long get() = 5L

    // Loads only while pages remain and nothing has been fetched yet, unless forced.
    protected fun shouldLoad(screenState: ScreenState?, force: Boolean) =
            (screenState != null && !screenState.allPagesLoaded && (screenState.networkStatus == Result.Empty || force))

    fun createTrackingEvent(position: Int): SearchAndListingTrackingInfo {
        return SearchAndListingTrackingInfo(
            listingSource = "discover-page_user-recommender",
            recommendationPage = "Discover",
            recommendationPosition = position.plusOne()
        )
    }

    class PagingParams(
            val limit: Int,
            val currentPage: Int,
            val offset: Int
    )

    /**
     * allPagesLoaded defaults to false, so a state built without it still lets shouldLoad return
     * true when its other conditions hold.
     */
    data class ScreenState(
            val userRecommendationsModel: UserRecommendationsModel?,
            val networkStatus: Result,
            val allPagesLoaded: Boolean = false
    )

    data class InternalDataState(
            val currentPage: Long = 0L
    )

    sealed interface PositionAction {
        class PositionClick(val position: Int) : PositionAction
    }

    companion object
}

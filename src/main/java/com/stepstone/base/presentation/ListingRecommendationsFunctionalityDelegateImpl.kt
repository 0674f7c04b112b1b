/*
 * Loads listing recommendations for a listing details screen, drops offers already applied to, and
 * hands the rest to the screen while tracking impressions, clicks and empty results. loadOffers
 * starts the fetch once. RecommendationsCallback stores the raw result, asks the persisted-info
 * use case for updated offers, then filters them and forwards them through the stored
 * onRecommendationsLoaded callback. Saving and refresh calls go to the two injected delegates, and
 * after a fetch the saving delegate listens for changes to the fetched ids. clearOffers cancels
 * both use cases and detaches the screen callback, but keeps the cached list.
 */
package com.stepstone.base.presentation

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.RecommenderViewEvent
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import timber.log.Timber
import app.listing2.OfferModel
import app.listing2.SimilarListingsParams
import app.rx.CallbackMaybeObserver
import app.refresh.Refreshable
import app.data.repository.ListingTracker
import app.data.repository.UserRepository
import app.resources.ConfigIntegerIds
import tracking2.TrackingSource
import toothpick.InjectConstructor
import tracking3.TrackerType
import app.tracking.SearchAndListingTrackingInfo
import app.util.plusOne

@InjectConstructor
class ListingRecommendationsFunctionalityDelegateImpl(
    private val fetchListingRecommendationsUseCase: SCFetchListingRecommendationsUseCase,
    private val featureResolver: FeatureFlags,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val savingOnListFunctionalityDelegate: OfferSavingActions,
    private val pendingApplicationListFunctionalityDelegate: SCPendingApplicationListFunctionalityDelegateImpl,
    private val eventTrackingRepository: ListingTracker,
    private val userRepository: UserRepository,
    resourcesRepository: SCResourcesRepository,
    private val sessionUtil: SCSessionUtil
) : OffersListView,
    OfferSavingActions by savingOnListFunctionalityDelegate,
    Refreshable by pendingApplicationListFunctionalityDelegate {

    /**
     * Must be set through setSavingListener before a fetch succeeds, because publishListings reads
     * it and reading a lateinit before it is assigned throws.
     */
    private lateinit var listener: OfferSavingActions.SavingOfferListener
    /**
     * Null until the first fetch succeeds; it then holds the raw result, and later the filtered
     * list once persisted info arrives. It is never cut to offersToFetch.
     */
    private var listings: List<OfferModel>? = null
    /**
     * Read once at construction and used both as the request limit and as the cap on what the
     * screen callback receives.
     */
    private val offersToFetch = resourcesRepository.getInteger(ConfigIntegerIds.sc_recommendations_listing_offers_to_fetch)
    private var onRecommendationsLoaded: ((List<OfferModel>) -> Unit)? = null
    /**
     * Only set in the fetching branch of loadOffers, so trackRecommendationsImpression throws if
     * it is called before that branch has run.
     */
    private lateinit var listingServerId: String
    /**
     * Set to true after a successful fetch, so an empty filtered result is not fetched again. Set
     * back to false on error, so the next loadOffers retries.
     */
    private var recommendationsShown = false

    private fun storeFilteredListings(
        items: List<OfferModel>,
        onEmpty: () -> Unit = {}
    ) {
        // Offers already applied to are not shown as recommendations
        val filteredItems = items.filterNot { it.isApplied }
        listings = filteredItems
        // The screen gets at most offersToFetch items, while listings keeps the full filtered
        // list. For example, 8 offers left after filtering with a limit of 5 gives the screen 5
        // and getOffers 8.
        notifyRecommendationsCallback(filteredItems)
        // onEmpty runs after the callback, so the screen gets the empty list before the empty
        // result is tracked.
        if (filteredItems.isEmpty()) {
            onEmpty()
        }
    }

    private fun notifyRecommendationsCallback(listings: List<OfferModel>) {
        onRecommendationsLoaded?.let {
            it.invoke(limitToOfferCount(listings))
        }
    }

    private fun publishListings() {
        // A null listings gives an empty id list instead of skipping the listen call.
        val offerIds = listings?.map { it.offerId } ?: emptyList()
        listenForChangeJobsEvents(listener, TrackingSource.RecommendationsSource, offerIds)
    }
    
    inner class RecommendationsCallback(
        private val success: (List<OfferModel>) -> Unit,
        private val error: () -> Unit
    ) : CallbackMaybeObserver<List<OfferModel>>() {

        override fun onSuccess(result: List<OfferModel>) {
            Timber.d("Got recommendations ${result.size}")
            // Stored first because requestPersistedInfo sends listings as its params.
            listings = result
            requestPersistedInfo {
                // Only this path tracks an empty result; onRefresh filters without tracking.
                storeFilteredListings(it, ::trackNoRecommendationsDisplayed)
            }
            publishListings()
            // Receives the unfiltered result. The lambda from loadOffers uses it only to set
            // recommendationsShown.
            success.invoke(result)
        }

        override fun onError(throwable: Throwable) {
            Timber.d("Error while fetching recommendations for listing")
            // A failed fetch is tracked the same way as an empty filtered list.
            trackNoRecommendationsDisplayed()
            error.invoke()
        }
    }
    
    private fun trackNoRecommendationsDisplayed() {
        eventTrackingRepository.trackNoListingRecommendationsDisplayed()
    }

    private fun limitToOfferCount(listings: List<OfferModel>): List<OfferModel> =
        listings.take(offersToFetch)

    override fun openSearchResults(listingServerId: String, position: Int) {
        eventTrackingRepository.trackListingClicked(listingServerId, position)
    }

    override fun trackRecommendationsImpression() {
        // Each offerId must parse as an Int, because toInt throws otherwise. A null listings
        // reports an empty array.
        eventTrackingRepository.trackSimilarListings(
            sourceListingId = listingServerId,
            numberOfResultsRequested = offersToFetch,
            similarListingIds = listings?.map { it.offerId.toInt() }?.toTypedArray() ?: emptyArray(),
            recommenderType = RecommenderViewEvent.RecommenderType.LISTING_DETAILS_SCREEN
        )
    }

    /**
     * Ignores the offer and builds fixed recommender tracking labels from the position alone.
     */
    override fun getItemAt(position: Int) =
        SearchAndListingTrackingInfo(
            listingSource = "Listing_Listing-recommender",
            recommendationPage = "Listing:Listing engine",
            recommendationPosition = position.plusOne()
        )

    override fun onRefresh() {
        // Does nothing before a first successful fetch. Inside the inner lambda, it is the
        // persisted-info result, not the outer list.
        listings?.let {
            requestPersistedInfo {
                storeFilteredListings(it)
            }
        }
    }

    override fun loadOffers(
        listingServerId: String,
        success: (List<OfferModel>) -> Unit,
        error: () -> Unit
    ) {
        // Fetches only when nothing is cached, no fetch has succeeded and the flag is on. For
        // example, after an error listings is still null and recommendationsShown is false, so the
        // next call retries.
        if (listings.isNullOrEmpty() && !recommendationsShown
            && featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS)
        ) {
            this.listingServerId = listingServerId
            // The screen's callback is kept for the filtered result, while the use case gets
            // callbacks that set recommendationsShown; on error the screen's error callback runs too.
            onRecommendationsLoaded = success
            // A missing cached user sends a null userId.
            val user = userRepository.getCachedUser()
            val params = SimilarListingsParams(
                listingServerId = listingServerId,
                limit = offersToFetch,
                userId = user?.id
            )
            fetchListingRecommendationsUseCase.execute(
                observer = RecommendationsCallback(
                    success = { recommendationsShown = true },
                    error = {
                        recommendationsShown = false
                        error.invoke()
                    }
                ),
                params = params
            )
        } else {
            // Returns whatever listings holds, without the offersToFetch cap, or an empty list
            // when nothing was fetched, for example with the flag off.
            success.invoke(listings ?: emptyList())
        }
    }

    private fun requestPersistedInfo(success: (List<OfferModel>) -> Unit) {
        // Sends the current listings as params, so callers must set listings before calling this.
        getPersistedInfoForOffersUseCase.executeWithSuccessAction(
            params = listings,
            successAction = success
        )
    }

    override fun stopListeningForChanges() {
        savingOnListFunctionalityDelegate.stopListeningForChanges()
    }

    override fun getOffers(): List<OfferModel> =
        listings.orEmpty()

    override fun setSavingListener(listener: OfferSavingActions.SavingOfferListener?) {
        // A null listener keeps the previous listener instead of clearing it.
        if (listener != null) this.listener = listener
    }

    override fun changeOfferSavedStatus(
        listing: OfferModel?,
        position: Int,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        // The tracking info passed in is replaced by getItemAt(position), and trackingSource is
        // not forwarded. The saving delegate therefore uses the source it stored when listening
        // started.
        savingOnListFunctionalityDelegate.changeOfferSavedStatus(
            listing,
            position,
            getItemAt(position),
            globalTrackingExcludedTrackers = globalTrackingExcludedTrackers
        )
    }

    override fun clearOffers() {
        fetchListingRecommendationsUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        stopListeningForChanges()
        // listings and recommendationsShown are kept, so a later loadOffers returns the cached
        // list instead of fetching again.
        onRecommendationsLoaded = null
    }

    override fun isLoginRequired(): Boolean = !sessionUtil.isLoggedIn()
}

/*
 * Fetches recommendations for a listing's details screen, merges persisted offer info into them,
 * drops hidden items and hands the caller one page at a time. requestRecommendations stores the
 * callback and starts a single fetch. On success, RecommendationsObserver stores the raw list and
 * passes it through the persisted-info use case, and filterAndStore delivers the first
 * displayedCount items to the callback with a has-more flag. displayedCount starts at one page
 * from init and grows by a page on each onResume. clear disposes both use cases and drops the
 * callback, so later results reach no one.
 */
package com.stepstone.base.presentation

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.core.common.extension.toEntryPointPosition
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import app.jobs.request.RecommendationsRequest
import tracking2.TrackingSource
import com.stepstone.base.screen.listing.fragment.recommendations.configuration.RecommendationConfiguration
import com.stepstone.base.screen.listing.fragment.recommendations.configuration.SCListingDetailsRecommendationConfigurationProvider
import com.stepstone.base.util.analytics.command.event.RecommenderViewEvent as RecommendationsEvent
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl as SCSavingOfferOnListFunctionalityDelegateImpl
import app.data.repository.ListingTracker
import app.data.repository.UserRepository
import app.experiments.FeatureFlag
import feature.FeatureResolver

import toothpick.InjectConstructor
import app.refresh.Refreshable
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.presentation.OffersListView

@InjectConstructor
class SCListingRecommendationsFunctionalityDelegateImpl(
        private val fetchListingRecommendationsUseCase: SCFetchListingRecommendationsUseCase,
        private val featureResolver: FeatureResolver,
        private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
        private val savingOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
        private val pendingApplicationListFunctionalityDelegate: SCPendingApplicationListFunctionalityDelegateImpl,
        private val eventTrackingRepository: ListingTracker,
        private val userRepository: UserRepository,
        listingDetailsRecommendationConfigurationProvider: SCListingDetailsRecommendationConfigurationProvider)
    : OffersListView,
        OfferSavingActions,
        Refreshable,
        OfferSavingActions.Listener {

    /**
     * Assigned only in requestRecommendations when a fetch is allowed. trackRecommendationsViewed
     * reads it, so calling that first throws UninitializedPropertyAccessException.
     */
    private lateinit var listingServerId: String
    private val recommendationConfiguration: RecommendationConfiguration = listingDetailsRecommendationConfigurationProvider.createConfiguration()

    private var recommendations: List<ListingItemModel>? = null
    /**
     * Upper bound on how many items the callback receives. Example with pageSize 3: it is 3 after
     * init and 6 after one onResume.
     */
    private var displayedCount: Int = 0
    private var onRecommendationsLoaded: ((List<ListingItemModel>, Boolean) -> Unit)? = null
    /**
     * Ensures the use case runs at most once per instance, even if requestRecommendations is
     * called again while recommendations is still null.
     */
    private var fetchRequested: Boolean = false

    init {
        advancePage()
    }

    override fun trackRecommendationsViewed() {
        // A null list tracks an empty id array. Server ids must parse as Int, or toInt throws.
        val recommendationItemsIds = recommendations?.map { it.serverId().toInt() }?.toTypedArray() ?: emptyArray()
        eventTrackingRepository.trackRecommendationsViewed(listingServerId, recommendationConfiguration.recommenderId(), recommendationItemsIds, RecommendationsEvent.Screen.LISTING_DETAILS_SCREEN)
    }

    override fun clear() {
        fetchListingRecommendationsUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        savingOnListFunctionalityDelegate.clear()
        onRecommendationsLoaded = null
    }

    override fun bindListing(listingModel: Listing) {
        loadPersistedInfo {
            filterAndStore(it)
        }
    }

    override fun getRecommendations(): List<ListingItemModel>? = recommendations

    override fun reloadRecommendations() {
        // loadPersistedInfo feeds the current recommendations to the use case, so reloading is
        // skipped until a list exists.
        if (recommendations != null) {
            loadPersistedInfo {
                filterAndStore(it)
            }
        }
    }

    override fun onResume() {
        // The page grows before the callback fires, so the view gets one more page. Example:
        // pageSize 5, 12 items, 10 after this, so 10 items are delivered with hasMoreItems true.
        advancePage()
        recommendations?.let { recommendations ->
            notifyCallback(recommendations)
        }
        eventTrackingRepository.trackMoreRecommendationsRequested()
    }

    private fun syncSavedOffers() {
        savingOnListFunctionalityDelegate.syncSavedOffers(this, TrackingSource.RecommendationsSource, recommendations?.map(ListingItemModel::serverId) ?: emptyList())
    }

    private fun trackNoRecommendationsDisplayed() {
        eventTrackingRepository.trackNoRecommendations()
    }

    private fun takeDisplayedItems(list: List<ListingItemModel>): List<ListingItemModel> {
        return list.take(displayedCount)
    }

    override fun requestRecommendations(listingServerId: String,
                                       shouldFetch: Boolean,
                                       onLoaded: (List<ListingItemModel>, hasMoreItems: Boolean) -> Unit) {
        // A fetch needs all three conditions: the caller asks for it, nothing is loaded yet, and
        // the feature flag is on. Otherwise the call neither stores the id nor replaces the
        // callback.
        if (shouldFetch && recommendations == null &&
                featureResolver.isEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS)) {
            this.listingServerId = listingServerId
            onRecommendationsLoaded = onLoaded
            val recommendationsRequest = RecommendationsRequest(
                    listingServerId,
                    recommendationConfiguration.recommenderId(),
                    (userRepository.getCachedUser()?.id),
                    null)
            if (!fetchRequested) {
                fetchListingRecommendationsUseCase.execute(RecommendationsObserver(), recommendationsRequest)
                fetchRequested = true
            }
        }
    }

    /**
     * Does nothing when no callback is set, either before a successful request or after clear.
     */
    private fun notifyCallback(list: List<ListingItemModel>) = onRecommendationsLoaded?.invoke(takeDisplayedItems(list), hasMoreItems(list))

    override fun createEntryPoint(position: Int): SearchAndListingTrackingInfo {
        return SearchAndListingTrackingInfo(
            "Listing_Listing-recommender",
            "Listing:Listing engine",
            position.toEntryPointPosition())
    }

    override fun saveOffer(listingItemModel: ListingItemModel?, positionClicked: Int, entryPoint: SearchAndListingTrackingInfo?) {
        // The passed entryPoint is ignored. A recommender-specific one is built from the clicked
        // position.
        savingOnListFunctionalityDelegate.saveOffer(listingItemModel, positionClicked, createEntryPoint(positionClicked))
    }

    override fun onRecommendationItemBound(listingItemModel: ListingItemModel, position: Int, viewType: Int) {
        // Unused
    }

    override fun trackRecommendationsShown(listingServerId: String, recommendationsCount: Int) {
        eventTrackingRepository.trackRecommendationsShown(listingServerId, recommendationsCount)
    }

    override fun unbind() {
        pendingApplicationListFunctionalityDelegate.unbind()
    }

    private fun loadPersistedInfo(function: (list: List<ListingItemModel>) -> Unit) {
        // The result replaces nothing by itself. Each caller decides what to do with the merged
        // list, here always filterAndStore.
        getPersistedInfoForOffersUseCase.execute(recommendations) { result ->
            function(result)
        }
    }

    private fun advancePage() {
        displayedCount += recommendationConfiguration.pageSize()
    }

    /**
     * A strict comparison. With displayedCount 10 and 10 items the result is false; with 11 items
     * it is true.
     */
    private fun hasMoreItems(list: List<ListingItemModel>) = displayedCount < list.size

    private fun filterAndStore(list: List<ListingItemModel>, function: () -> Unit = {}) {
        // The stored list is replaced with only the non-hidden items, so later pages and reloads
        // work on the filtered list.
        recommendations = list.filter { !it.isHidden() }
        recommendations?.let { filteredList ->
            notifyCallback(filteredList)
            if (filteredList.isEmpty()) {
                // The extra action runs only when filtering leaves nothing. The callback has
                // already been notified with an empty list.
                function()
            }
        }
    }

    inner class RecommendationsObserver : RxObserver<List<ListingItemModel>>() {

        override fun onSuccess(result: List<ListingItemModel>) {
            timber.log.Timber.d("Got recommendations " + result.size)
            // Stored before loadPersistedInfo because that helper reads recommendations as its
            // input.
            recommendations = result
            loadPersistedInfo {
                filterAndStore(it) {
                    trackNoRecommendationsDisplayed()
                }
            }
            // Runs straight after starting the persisted-info load, using whatever recommendations
            // holds at that moment.
            syncSavedOffers()
        }

        override fun onError(throwable: Throwable) {
            timber.log.Timber.d("Error while fetching recommendations for listing")
            // A failed fetch is tracked the same way as an empty result. The callback is never
            // invoked and fetchRequested stays true, so no retry happens.
            trackNoRecommendationsDisplayed()
        }
    }
}

/*
 * Backs the recommender list shown after a successful application. initialize stores the offers it
 * is given, starts listening for saved-job changes and apply-status updates, and publishes an
 * Enabled view state built from the source listing's title and location. Each saved-job or
 * apply-status update calls loadRecommendations, which runs the persisted-info use case on the
 * stored offers and posts the result, or an empty list on error, to recommendations. Saving is
 * forwarded to the offer-saving delegate with recommender tracking data, and refresh behaviour
 * comes from the delegated Refreshable. initialize must run before any method that reads
 * serverRecommendations or sourceListingId, since both are lateinit.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.util.analytics.command.event.RecommenderViewEvent
import app.listing2.ApplyStatusModel
import app.listing2.AutoSuggestModel
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.livedata.SingleEventLiveData
import app.log.Logger
import io.reactivex.observers.DisposableSingleObserver
import app.refresh.Refreshable
import app.data.repository.ConfigRepository
import app.data.repository.ListingTracker
import result.Result
import app.rx.SubscriberAdapter
import toothpick.InjectConstructor
import tracking3.TrackerType
import app.tracking.SearchAndListingTrackingInfo
import tracking2.TrackingSource
import app.util.plusOne

@InjectConstructor
class ApplyNowSuccessRecommenderViewModel(
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val eventTrackingRepository: ListingTracker,
    private val savedJobFromListFunctionalityDelegate: OfferSavingActions,
    private val pendingApplicationListFunctionalityDelegate: Refreshable,
    private val configRepository: ConfigRepository,
) : ViewModel(),
    Refreshable by pendingApplicationListFunctionalityDelegate,
    OfferSavingActions,
    OfferSavingActions.SavingOfferListener {

    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     * Positions given to getRecommendationAt and onRecommendationClicked index this list, not the
     * posted recommendations.
     */
    internal lateinit var serverRecommendations: List<OfferModel>

    private val _recommendations: MutableLiveData<List<OfferModel>> = MutableLiveData()
    private val recommendationsLazy = lazy { _recommendations }
    /**
     * Read-only view of _recommendations; the lazy wrapper returns that same MutableLiveData
     * instance.
     */
    val recommendations: LiveData<List<OfferModel>>
        get() = recommendationsLazy.value

    /**
     * Fed only by postTrackingEvent.
     */
    private val trackingEventChannel = SingleEventLiveData<SearchCriteriaModel>()

    val trackingEvents: LiveData<SearchCriteriaModel> = trackingEventChannel

    private val viewStateSource = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateSource

    private lateinit var sourceListingId: String
    /**
     * Reported as numberOfResultsRequested in trackRecommendationsViewed.
     */
    private var sourceListingPosition: Int = 0

    /**
     * Idle after resetState; Enabled once initialize has run, holding the data postTrackingEvent
     * needs.
     */
    sealed interface ViewState {
        object Idle : ViewState

        data class Enabled(
            val listingTitle: String,
            val listingLocation: String,
        ) : ViewState
    }

    // A location is only shown when the listing has a single one
    private fun formatLocations(commaSeparatedLocations: String): String =
        if (commaSeparatedLocations.isSingleLocation()) commaSeparatedLocations else ""

    /**
     * Example: "Berlin, Munich" contains ", " and is dropped to "", while "Berlin" is kept;
     * "Berlin,Munich" without a space counts as a single location.
     */
    private fun String.isSingleLocation() = !contains(", ")

    override fun listenForChangeJobsEvents(
        savingOfferEventsListener: OfferSavingActions.SavingOfferListener,
        trackingSource: TrackingSource,
        joblistingIds: List<String>?,
    ) {
        savedJobFromListFunctionalityDelegate.listenForChangeJobsEvents(
            savingOfferEventsListener,
            trackingSource,
            joblistingIds,
        )
    }

    /**
     * No-op: removals need no action here.
     */
    override fun onJobRemoved(position: Int) = Unit

    /**
     * Any saved-job update reloads persisted info for every stored recommendation instead of
     * patching one item.
     */
    override fun onUpdatedSavedJob(listingModel: ListingModel) {
        loadRecommendations()
    }

    override fun onSavedStatusChanged(listingItemModel: OfferModel, position: Int, savedJobStatus: Int) = Unit

    /**
     * Emits nothing unless the state is Enabled, so nothing is sent before initialize or after
     * resetState. The location is empty when the listing had several, and the radius comes from
     * config.
     */
    fun postTrackingEvent() {
        (viewStateSource.value as? ViewState.Enabled)?.let { viewState ->
            trackingEventChannel.setValue(
                SearchCriteriaModel(
                    AutoSuggestModel(viewState.listingTitle),
                    viewState.listingLocation,
                    configRepository.getDefaultRadius(),
                ),
            )
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the stored list.
     */
    fun getRecommendationAt(position: Int) = serverRecommendations[position]

    override fun stopListeningForChanges() {
        savedJobFromListFunctionalityDelegate.stopListeningForChanges()
    }

    /**
     * Stops the saved-job listener and disposes the apply-status subscription, both of which
     * initialize started.
     */
    override fun onCleared() {
        stopListeningForChanges()
        getUpdatedApplyStatusUseCase.dispose()
        super.onCleared()
    }

    fun initialize(
        listingTitle: String?,
        listingLocation: String?,
        sourceListingId: String,
        sourceListingPosition: Int,
        recommendations: ArrayList<OfferModel>,
    ) {
        this.sourceListingId = sourceListingId
        this.sourceListingPosition = sourceListingPosition
        serverRecommendations = recommendations
        // Registers this ViewModel as the listener for the recommendation offer IDs, so
        // onUpdatedSavedJob fires when one of them changes.
        savedJobFromListFunctionalityDelegate.listenForChangeJobsEvents(
            this@ApplyNowSuccessRecommenderViewModel,
            TrackingSource.NoneSource,
            serverRecommendations.map { it.offerId },
        )
        // Every emission of the apply-status stream leads to loadRecommendations through
        // ApplyStatusObserver.
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())

        // Example: a null title and the location "A, B" give Enabled("", "").
        viewStateSource.value = ViewState.Enabled(
            listingTitle.orEmpty(),
            formatLocations(listingLocation.orEmpty()),
        )
    }

    fun resetState() {
        viewStateSource.value = ViewState.Idle
    }

    fun onRecommendationClicked(position: Int) {
        serverRecommendations[position].offerId.also {
            eventTrackingRepository.trackListingClicked(it, position.plusOne())
        }
    }

    /**
     * Fixed labels identify the confirmation page recommender; recommendationPosition is built
     * from the list position with plusOne.
     */
    fun createRecommendationTrackingData(position: Int) = SearchAndListingTrackingInfo(
        listingSource = "apply-confirmation-page_recommender",
        recommendationPage = "Confirmation",
        recommendationPosition = position.plusOne()
    )

    override fun changeOfferSavedStatus(
        offerModel: OfferModel?,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?,
        globalTrackingExcludedTrackers: Set<TrackerType>,
    ) {
        // The caller's trackingInfo and trackingSource are not passed on: trackingInfo is replaced
        // by recommender data for this position, and trackingSource is left to the delegate's
        // default.
        savedJobFromListFunctionalityDelegate.changeOfferSavedStatus(
            offerModel,
            position,
            createRecommendationTrackingData(position),
            globalTrackingExcludedTrackers = globalTrackingExcludedTrackers,
        )
    }

    fun trackRecommendationsViewed() {
        // toInt throws NumberFormatException if an offerId is not numeric.
        val recommendations = serverRecommendations.map { it.offerId.toInt() }.toTypedArray()
        eventTrackingRepository.trackSimilarListings(
            sourceListingId = sourceListingId,
            numberOfResultsRequested = sourceListingPosition,
            similarListingIds = recommendations,
            recommenderType = RecommenderViewEvent.RecommenderType.APPLY_CONFIRMATION_SCREEN,
        )
    }

    fun loadRecommendations() {
        // Each call creates a new RecommendationsObserver, which posts the result.
        getPersistedInfoForOffersUseCase.execute(RecommendationsObserver(), serverRecommendations)
    }

    inner class ApplyStatusObserver : SubscriberAdapter<Result<ApplyStatusModel>>() {
        /**
         * Reloads on every emission, failures included; a success only adds a debug log.
         */
        override fun onNext(applyStatusModel: Result<ApplyStatusModel>) {
            if (applyStatusModel.isSuccess) {
                Logger.debug("Apply status changed. Event: ${applyStatusModel.value}. Refreshing recommendations.")
            }
            loadRecommendations()
        }
    }

    private inner class RecommendationsObserver : DisposableSingleObserver<List<OfferModel>>() {
        override fun onSuccess(offers: List<OfferModel>) {
            // postValue hands the list to the main thread, so this callback may run on any thread.
            _recommendations.postValue(offers)
        }

        override fun onError(e: Throwable) {
            Logger.error(e, "Could not fetch persisted info!")
            // Observers receive an empty list rather than no update when the lookup fails.
            _recommendations.postValue(emptyList())
        }
    }
}

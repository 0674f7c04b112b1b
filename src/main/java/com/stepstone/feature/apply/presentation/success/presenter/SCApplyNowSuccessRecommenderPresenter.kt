/*
 * Presenter for the post-apply recommendations list. initialize must run first: it stores the
 * source listing, its position and the recommendations, attaches the save-offer delegate for their
 * ids, and subscribes to apply-status updates. Each status update and each listing update
 * re-fetches persisted info for the stored recommendations. It then pushes the result to the view,
 * or an empty list on error. Archive and refresh behaviour come from Kotlin class delegation.
 */
package com.stepstone.feature.apply.presentation.success.presenter

import androidx.annotation.VisibleForTesting
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.core.common.extension.toTrackingPosition
import app.data.repository.ListingTracker
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import tracking2.TrackingSource
import app.base.BasePresenter
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate
import com.stepstone.base.presentation.OfferSavingActions
import app.refresh.Refreshable
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.analytics.command.event.RecommenderViewEvent as RecommendationsEvent
import com.stepstone.base.util.rx.RxSubscriber
import com.stepstone.feature.apply.presentation.success.SuccessRecommenderPresenter
import com.stepstone.feature.apply.presentation.success.SuccessRecommenderView
import io.reactivex.observers.DisposableSingleObserver
import toothpick.InjectConstructor

@InjectConstructor
class SCApplyNowSuccessRecommenderPresenter(
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val eventTrackingRepository: ListingTracker,
    private val savedJobFromListFunctionalityDelegate: SavingOfferOnListFunctionalityDelegateImpl,
    archiveApplicationFunctionalityDelegate: ArchiveApplicationFunctionalityDelegate,
    pendingApplicationListFunctionalityDelegate: Refreshable
) : BasePresenter<SuccessRecommenderView>(), SuccessRecommenderPresenter,
    ArchiveApplicationFunctionalityDelegate by archiveApplicationFunctionalityDelegate,
    Refreshable by pendingApplicationListFunctionalityDelegate,
    OfferSavingActions, OfferSavingActions.Listener {

    /**
     * Assigned only in initialize. fetchPersistedInfo, trackRecommendationsShown and
     * onApplyClicked throw UninitializedPropertyAccessException if called before it.
     */
    @VisibleForTesting
    internal lateinit var serverRecommendations: List<ListingItemModel>
    private lateinit var sourceListingId: String
    private var sourcePosition: Int = 0

    /**
     * Always queries with the original server list, not an earlier enriched result, so every
     * refresh starts from the same items.
     */
    override fun fetchPersistedInfo() {
        this.getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), this.serverRecommendations)
    }

    override fun trackRecommendationsShown() {
        // serverId is a String, and toInt throws NumberFormatException for a non-numeric id. For
        // example, "123" becomes 123, but "a1" fails.
        val recommendationsArray = this.serverRecommendations.map { it.serverId.toInt() }.toTypedArray()
        this.eventTrackingRepository.trackRecommendationsDisplayed(this.sourceListingId, this.sourcePosition, recommendationsArray, RecommendationsEvent.Screen.APPLY_CONFIRMATION_SCREEN)
    }

    /**
     * Every click or save from this list gets the same source and page labels. Only the position
     * differs, converted by toTrackingPosition.
     */
    private fun buildEntryPoint(position: Int): SearchAndListingTrackingInfo {
        return SearchAndListingTrackingInfo("apply-confirmation-page_recommender", "Confirmation", position.toTrackingPosition())
    }

    override fun destroy() {
        super.destroy()
        this.savedJobFromListFunctionalityDelegate.detach()
        this.getUpdatedApplyStatusUseCase.dispose()
        this.dispose()
    }

    /**
     * The fields are assigned before the delegate attach and the status subscription.
     * ApplyStatusObserver calls fetchPersistedInfo, which reads serverRecommendations, as soon as
     * a status arrives.
     */
    override fun initialize(sourceListingId: String, sourcePosition: Int, recommendations: ArrayList<ListingItemModel>) {
        this.sourceListingId = sourceListingId
        this.sourcePosition = sourcePosition
        this.serverRecommendations = recommendations
        val recommendationIds = this.serverRecommendations.map { it.serverId }
        this.savedJobFromListFunctionalityDelegate.attach(this, TrackingSource.Recommendations, recommendationIds)
        this.getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    override fun onApplyClicked(position: Int, isArchived: Boolean) {
        // position indexes the original server list, so an out-of-range position throws
        // IndexOutOfBoundsException.
        val item: ListingItemModel = this.serverRecommendations[position]
        this.eventTrackingRepository.trackRecommendationClicked(item.serverId, position.toTrackingPosition())
        view?.openListing(item, this.buildEntryPoint(position), isArchived)
    }

    override fun onItemBound(listingItemModel: ListingItemModel, position: Int, totalSize: Int) {
    }

    override fun onListingUpdated(listingModel: Listing) {
        this.fetchPersistedInfo()
    }

    /**
     * The caller's entryPoint is not used; it is replaced by the recommender entry point for this
     * position.
     */
    override fun saveOffer(listing: ListingItemModel?, position: Int, entryPoint: SearchAndListingTrackingInfo?) {
        val appEntryPoint: SearchAndListingTrackingInfo = this.buildEntryPoint(position)
        this.savedJobFromListFunctionalityDelegate.saveOffer(listing, position, appEntryPoint)
    }

    inner class ApplyStatusObserver : RxSubscriber<com.google.common.base.Optional<ApplyStatus>>() {
        override fun onNext(applyStatusModel: com.google.common.base.Optional<ApplyStatus>) {
            // Logs only when a status is present but refreshes in both cases, so an empty Optional
            // still triggers a re-fetch.
            if (applyStatusModel.isPresent) {
                timber.log.Timber.d("Apply status changed. Event: " + applyStatusModel.get() + ". Refreshing recommendations.")
            }
            fetchPersistedInfo()
        }
    }

    private inner class PersistedInfoObserver : DisposableSingleObserver<List<ListingItemModel>>() {
        /**
         * Falls back to an empty list, so the view still gets a list when the fetch fails.
         */
        override fun onError(e: Throwable) {
            timber.log.Timber.e(e, "Could not fetch persisted info!")
            view?.showRecommendations(emptyList())
        }

        override fun onSuccess(t: List<ListingItemModel>) {
            view?.showRecommendations(t)
        }
    }
}

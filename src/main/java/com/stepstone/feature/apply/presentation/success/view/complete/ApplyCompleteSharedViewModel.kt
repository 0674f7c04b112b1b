package com.stepstone.feature.apply.presentation.success.view.complete

import androidx.lifecycle.ViewModel
import apply.ApplyActionHandler
import apply.ApplyEventDispatcher
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import config.ConfigNotFoundException
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.listing2.ApplyType
import app.listing2.ListingModel
import app.livedata.SingleEventLiveData
import app.data.repository.ApplyCompleteTracker
import toothpick.InjectConstructor
import app.tracking.SearchAndListingTrackingInfo

@InjectConstructor
class ApplyCompleteSharedViewModel(
    private val applyPageViewTrackingRepository: ApplyActionHandler,
    private val applyEventTrackingRepository: ApplyEventDispatcher,
    private val recommendationsLocalRepository: ApplyCompleteTracker,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val getReportThirdPartyContentUrlUseCase: GetReportThirdPartyContentUrlUseCase,
    private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    sealed class ScreenAction {
        object Failed : ScreenAction()
        class OpenUrl(val url: String) : ScreenAction()
    }

    /**
     * Throws IllegalStateException if setListingModel has not been called yet.
     */
    fun requireListingModel(): ListingModel = checkNotNull(listingModel)

    private var listingModel: ListingModel? = null

    fun setListingModel(listingModel: ListingModel) {
        this.listingModel = listingModel
    }

    val screenActions = SingleEventLiveData<ScreenAction>()
    /**
     * Read once when the view model is constructed, so later changes to the experiment are not
     * reflected.
     */
    val reportAvailable = reportThirdPartyContentExperiment.isEnabled

    /**
     * Copies the top recommendations into a new ArrayList.
     */
    fun getRecommendations() = recommendationsLocalRepository.getTopRecommendations().run { ArrayList(this) }

    fun syncProfile() {
        refreshUserInfoUseCase.execute(params = "Apply - profile sync")
    }

    fun onReportClick(listingModel: ListingModel) {
        // postValue can be called from any thread; observers receive the value later on the main
        // thread.
        screenActions.postValue(
            try {
                // A failure while building the URL or fetching the experiment config becomes
                // Failed. Any other exception type propagates to the caller.
                val url = getReportThirdPartyContentUrlUseCase.buildReportUrl(
                    listingModel.serverId,
                    reportThirdPartyContentExperiment.configOrThrow
                )
                ScreenAction.OpenUrl(url)
            } catch (e: IllegalArgumentException) {
                ScreenAction.Failed
            } catch (e: ConfigNotFoundException) {
                ScreenAction.Failed
            }
        )
    }

    /**
     * For example, an INTERNAL listing with HARMONIZED_APPLY enabled tracks nothing, and any
     * applyType outside these four tracks nothing whatever the flag says.
     */
    fun trackApplyEvent(listingModel: ListingModel) {
        when (listingModel.applyType) {
            ApplyType.INTERNAL,
            ApplyType.ATSI_PARTIAL,
            ApplyType.ATSI,
            ApplyType.NATIVE -> {
                if (!featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
                    applyEventTrackingRepository.trackSerializedListing(listingModel)
                    applyEventTrackingRepository.trackListingTracking(listingModel)
                }
            }

            else -> {/* no-op*/
            }
        }
    }

    fun trackApplyPageView(
        listingModel: ListingModel,
        numberOfDocuments: String,
        jobApplicationId: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?
    ) {
        // INTERNAL page views drop numberOfDocuments and jobApplicationId. ATSI_PARTIAL, ATSI and
        // NATIVE pass both. Every other applyType tracks nothing.
        when (listingModel.applyType) {
            ApplyType.INTERNAL -> applyPageViewTrackingRepository.handlePageView(
                listingModel,
                searchAndListingTrackingInfo
            )

            ApplyType.ATSI_PARTIAL,
            ApplyType.ATSI,
            ApplyType.NATIVE -> applyPageViewTrackingRepository.handlePageViewWithDocuments(
                listingModel,
                numberOfDocuments,
                jobApplicationId,
                searchAndListingTrackingInfo
            )

            else -> {/* no-op*/
            }
        }
    }
}

/*
 * Tracks one harmonised apply session and turns the sheet's callbacks into status updates and
 * screen actions. setJobId must be called first, because status submissions and the listing fetch
 * pass jobId, which is null until then. A success sends a FINISHED status and, when
 * HARMONIZED_APPLY_CONFIRMATION is off, fetches the listing to emit OpenApplyComplete, or
 * ShowConfirmation on error. A dismissal sends PENDING unless a success was already reported, then
 * emits Finished.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import timber.log.Timber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import kotlinx.coroutines.launch
import app.listing2.ApplyStatusModel
import app.listing2.ListingModel
import app.livedata.SingleEventLiveData
import subscriber.SubscriberBase
import toothpick.InjectConstructor

@InjectConstructor
class HarmonisedApplyViewModel(
    private val updateApplyStatusUseCase: UpdateListingHarmonisedApplyStatusUseCase,
    private val fetchListingUseCase: FetchListingUseCase,
    private val featureResolver: FeatureFlags,
    private val dateProvider: SCDateProvider,
) : ViewModel() {

    private var jobId: String? = null

    fun setJobId(jobId: String) {
        this.jobId = jobId
    }

    sealed class ScreenAction {
        class OpenApplyComplete(
            val jobAdId: String,
            val jobListing: ListingModel,
        ) : ScreenAction()

        object ShowConfirmation : ScreenAction()
        object Finished : ScreenAction()
    }

    val screenActions: SingleEventLiveData<ScreenAction> = SingleEventLiveData()

    /**
     * Set by onApplySuccessful. With it, success followed by close sends only FINISHED, while
     * close alone sends PENDING.
     */
    private var confirmationShown: Boolean = false

    /**
     * The flag is read once, on first access, and cached for the lifetime of this view model.
     */
    private val loadingMessageEnabled by lazy {
        featureResolver.isEnabled(FeatureFlag.APPLY_ENABLE_LOADING_MESSAGE)
    }

    val isLoadingMessageEnabled
        get() = loadingMessageEnabled

    private fun submitPendingStatus() {
        // PENDING carries a null date, whereas FINISHED carries dateProvider.now() as a string.
        val applyStatusModel = ApplyStatusModel(jobId, null, "PENDING")
        updateApplyStatusUseCase.execute(params = applyStatusModel)
    }

    private fun submitFinishedStatus() {
        val applyStatusModel =
            ApplyStatusModel(jobId, dateProvider.now().toString(), "FINISHED")
        updateApplyStatusUseCase.execute(params = applyStatusModel)
    }

    private fun showConfirmation() {
        // jobId is passed as the fetch parameter. A result emits OpenApplyComplete only when jobId
        // is non-null and then disposes the fetch, and an error emits ShowConfirmation.
        fetchListingUseCase.execute(
            object : SubscriberBase<ListingModel>() {
                override fun onResult(t: ListingModel) {
                    Timber.d("Got listing $t")
                    jobId?.let {
                        screenActions.setValue(
                            ScreenAction.OpenApplyComplete(
                                jobAdId = it,
                                jobListing = t,
                            )
                        )
                    }
                    fetchListingUseCase.dispose()
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    Timber.w(e)
                    viewModelScope.launch { screenActions.setValue(ScreenAction.ShowConfirmation) }
                }
            }, jobId
        )
    }

    fun onApplyFlowDismissed() {
        if (!confirmationShown) {
            submitPendingStatus()
        }

        // Finished is emitted whether or not a success was reported.
        viewModelScope.launch { screenActions.setValue(ScreenAction.Finished) }
    }

    fun onApplySuccessful() {
        confirmationShown = true
        submitFinishedStatus()

        // When the flag is enabled, nothing is emitted here, and the activity stays open until the
        // sheet's close callback reports dismissal.
        if (!featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY_CONFIRMATION)) {
            showConfirmation()
        }
    }
}

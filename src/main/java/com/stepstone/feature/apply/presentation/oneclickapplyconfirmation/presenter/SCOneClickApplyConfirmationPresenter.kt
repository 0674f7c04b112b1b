/*
 * Drives the one-click apply confirmation screen. showResult shows a success title on the attached
 * MessageView, reports the tracking code, listing id and user id to ApplyActionHandler, then
 * fetches and persists the listing. Only when that fetch succeeds does ApplyResultCallback mark
 * the listing's apply status FINISHED with the current time. attachView must come before
 * showResult for the title to appear. detachView disposes both use cases, so pending work stops
 * with the screen.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter

import android.annotation.SuppressLint
import apply.ApplyActionHandler
import app.base.BasePresenter
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.PersonalizedTextIds
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase
import app.listing2.ApplyStatusModel
import app.listing2.ListingModel
import app.results.MessageView
import app.results.ResultsView
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class SCOneClickApplyConfirmationPresenter(
    private val applyPageViewTrackingRepository: ApplyActionHandler,
    private val updateListingApplyStatusUseCase: UpdateListingApplyStatusUseCase,
    private val fetchAndPersistListingUseCase: FetchAndPersistListingUseCase,
    private val dateProvider: SCDateProvider,
    private val textProvider: SCPersonalizedTextProvider
) : BasePresenter<MessageView>(), ResultsView {

    /**
     * The title is set at once, while the status update waits for the fetch result.
     */
    override fun showResult(trackingCode: String, listingServerId: String, userId: String) {
        showSuccessTitle()
        applyPageViewTrackingRepository.track(trackingCode, listingServerId, userId)
        fetchAndPersistListing(listingServerId)
    }

    /**
     * The text provider chooses between the personalized and the anonymous title id; that choice
     * is not made here.
     */
    private fun getSuccessTitle(): String {
        return textProvider.getPersonalizedText(
            PersonalizedTextIds(
                personalized = StringIds.apply_success_title_personalized,
                anonymous = StringIds.apply_success_confirmation_title
            )
        )
    }

    private fun fetchAndPersistListing(listingServerId: String) {
        fetchAndPersistListingUseCase.execute(ApplyResultCallback(listingServerId), listingServerId)
    }

    @SuppressLint("VisibleForTests")
    private fun updateApplyStatusFinished(listingServerId: String) {
        // dateApplied stores epoch milliseconds as a decimal string, e.g. 1700000000000 becomes
        // "1700000000000".
        val currentTimeMillis = dateProvider.currentTimeMillis()
        val applyStatus = ApplyStatusModel(
            listingServerId = listingServerId,
            dateApplied = currentTimeMillis.toString(),
            state = "FINISHED"
        )
        // A bare CallbackCompletableObserver is passed, so nothing here reacts to the update
        // completing or failing.
        updateListingApplyStatusUseCase.execute(CallbackCompletableObserver(), applyStatus)
    }

    private fun showSuccessTitle() {
        // With no view attached, the title is skipped.
        view?.showMessage(getSuccessTitle())
    }

    override fun detachView() {
        updateListingApplyStatusUseCase.dispose()
        fetchAndPersistListingUseCase.dispose()
        super.detachView()
    }

    /**
     * Inner so it can call the presenter's updateApplyStatusFinished. Only onSuccess is
     * overridden, so the status is written only when the fetch emits a listing.
     */
    inner class ApplyResultCallback(private val listingServerId: String) :
        CallbackMaybeObserver<ListingModel>() {
        override fun onSuccess(model: ListingModel) {
            updateApplyStatusFinished(listingServerId)
        }
    }
}

/*
 * Presenter for the embedded apply form. It reports status changes through
 * ApplyStatusChanger.markFinished, which hands results back through two callbacks: one updates or
 * shows the form field, the other sets the title. It also sends tracking events chosen by listing
 * type and completion. detachView resets the changer's state before the base detach.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import apply.ApplyEventDispatcher
import app.base.BasePresenter
import profile.ProfileDocumentView
import profile.ProfileFormCallback
import app.listing2.ApplyType
import app.listing2.ListingModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplyEmbeddedPresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val applyEventTrackingRepository: ApplyEventDispatcher
) : BasePresenter<ProfileDocumentView>(), ProfileFormCallback {

    override fun updateStatus(listingModel: ListingModel, forceUpdate: Boolean) {
        applyStatusChanger.markFinished(
            listingModel.serverId,
            listingModel.applyStatus,
            {
                // Both callbacks go through getView()?, so nothing is drawn once the view is
                // detached; here the subscribe result is always null.
                getView()?.showFormField(it, null)
            },
            {
                getView()?.showTitle(null)
            }
        )
    }

    override fun showDialog(listingModel: ListingModel, completed: Boolean, subscribeResult: String?) {
        // A listing with no apply status returns before any tracking or status change.
        val status = listingModel.applyStatus ?: return
        // ATSI and ATSI_PARTIAL listings track the job application; other listings track a
        // mark-as-applied click only when not yet completed. Completed non-ATSI listings track
        // nothing.
        if (isAtsiListing(listingModel)) {
            applyEventTrackingRepository.trackJobApplication(listingModel, subscribeResult)
        } else if (!completed) {
            applyEventTrackingRepository.trackMarkAsAppliedClicked(
                listingModel.dateOriginal,
                listingModel.datePosted,
                listingModel.dateExpire,
                listingModel.integrationStatus
            )
        }
        applyStatusChanger.markFinished(
            listingModel.serverId,
            status,
            { getView()?.updateFormField(it, subscribeResult) },
            { getView()?.showTitle(subscribeResult) }
        )
    }

    override fun hideLoading() {
        // Only a tracking event is sent here; no view method is called.
        applyEventTrackingRepository.trackExternalApplyOpenInBrowserClick()
    }

    private fun isAtsiListing(listingModel: ListingModel) =
        listingModel.applyType == ApplyType.ATSI_PARTIAL || listingModel.applyType == ApplyType.ATSI

    override fun detachView() {
        applyStatusChanger.resetApplyStatus()
        super.detachView()
    }
}

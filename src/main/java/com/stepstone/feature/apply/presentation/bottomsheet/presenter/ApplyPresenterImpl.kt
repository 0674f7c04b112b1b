/*
 * Presenter for the apply bottom sheet. It tracks page views and the apply-open event, marks a
 * listing pending through ApplyStatusChanger, and loads applied status through use cases. Two
 * inner subscribers push that status to the view only when it qualifies. showSubtitle subscribes
 * to applied-job changes; showCompleted disposes that subscription and emits the applied event.
 * detachView disposes every use case and resets the changer before the base detach.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import apply.ApplyActionHandler
import apply.ApplyEventDispatcher
import app.base.BasePresenter
import profile.ProfileDocumentDetailsView
import profile.ProfilePhotoView
import app.listing2.ApplyStatusModel
import app.listing2.ApplyType
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.listing2.UserInfoModel
import io.reactivex.observers.DisposableSingleObserver
import app.rx.SubscriberAdapter
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase
import com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class ApplyPresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val applyPageViewTrackingRepository: ApplyActionHandler,
    private val applyEventTrackingRepository: ApplyEventDispatcher,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getAppliedStatusUseCase: GetAppliedStatusUseCase,
    private val appliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val emitEventAppliedUseCase: UserEventEmitListingAppliedUseCase,
    private val scheduleJobSkillsNotificationUseCase: ScheduleJobSkillsNotificationUseCase
) : BasePresenter<ProfileDocumentDetailsView>(), ProfilePhotoView {

    /**
     * Set on the first showItem and never cleared in this class, so trackApplyOpen fires at most
     * once per presenter instance while page views fire on every call.
     */
    private var viewTracked = false

    override fun showItem(listing: ListingModel, position: Int) {
        if (listing.applyType == ApplyType.NATIVE) {
            applyPageViewTrackingRepository.trackNativeApplyPageView(listing.companyId, listing.serverId)
        } else {
            applyPageViewTrackingRepository.trackApplyPageView()
        }
        if (viewTracked.not()) {
            applyEventTrackingRepository.trackApplyOpen(listing, position)
            viewTracked = true
        }
        // External listings get both the generic page view and this extra shown event.
        if (listing.applyType == ApplyType.EXTERNAL) applyEventTrackingRepository.trackExternalApplyShown(listing)
    }

    override fun removeItem(listing: ListingModel) {
        applyEventTrackingRepository.trackListingTracking(listing)
    }

    override fun showCompleted() {
        // The applied-jobs subscription started by showSubtitle is disposed before the applied
        // event goes out.
        appliedJobsChangedUseCase.dispose()
        emitEventAppliedUseCase.execute()
    }

    override fun getUserInfo(): UserInfoModel? {
        return getUserInfoSyncUseCase.execute()
    }

    override fun showPhoto(listingServerId: String, applyStatus: ApplyStatusModel?) {
        // The pending state is reported to the view through the callback, and only while a view is
        // attached.
        applyStatusChanger.markPending(listingServerId, applyStatus) {
            getView()?.showDocumentAdded(it)
        }

        // A job-skills notification is scheduled on each call; completion is only logged.
        scheduleJobSkillsNotificationUseCase.executeWithAction(
            completeAction = { Timber.d("scheduleJobSkillsNotificationUseCase execution complete") }
        )
    }

    override fun showPhotoError(listingServerId: String, applyType: ApplyType) {
        when (applyType) {
            // Only these three types query the server status; every other type, ATSI_PARTIAL and
            // EXTERNAL included, does nothing.
            ApplyType.NATIVE, ApplyType.INTERNAL, ApplyType.ATSI -> {
                getAppliedStatusUseCase.execute(ApplyStatusSubscriber(), listingServerId)
            }
            else -> {
            }
        }
    }

    override fun showSubtitle(serverId: String) {
        appliedJobsChangedUseCase.execute(ApplyStatusesSubscriber(serverId))
    }

    override fun detachView() {
        applyStatusChanger.resetApplyStatus()
        emitEventAppliedUseCase.dispose()
        getAppliedStatusUseCase.dispose()
        appliedJobsChangedUseCase.dispose()
        scheduleJobSkillsNotificationUseCase.dispose()
        super.detachView()
    }

    /**
     * Inner, so it can reach getView of the presenter.
     */
    inner class ApplyStatusSubscriber : DisposableSingleObserver<ApplyStatusModel>() {
        override fun onSuccess(applyStatusModel: ApplyStatusModel) {
            // A status without a valid date is dropped and the view is left unchanged.
            if (applyStatusModel.hasValidDate()) getView()?.showDocumentDetails(applyStatusModel)
        }

        /**
         * Errors are only logged; the view gets no error state.
         */
        override fun onError(e: Throwable) = Timber.e(e)
    }

    /**
     * Bound to one server id; if no offer matches, or the match has no status, nothing is shown.
     */
    inner class ApplyStatusesSubscriber(private val serverId: String) : SubscriberAdapter<List<OfferModel>>() {

        // Shows the status of the first offer with this id whose application is finished
        override fun onNext(models: List<OfferModel>) {
            models
                .firstOrNull { it.offerId == serverId && it.applyStatus?.state == "FINISHED" }
                ?.also { offer -> offer.applyStatus?.also { getView()?.showDocumentDetails(it) } }
        }
    }
}

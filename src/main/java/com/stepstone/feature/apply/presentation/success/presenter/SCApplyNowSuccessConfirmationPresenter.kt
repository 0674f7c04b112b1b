/*
 * Presenter for the success confirmation screen. When attached, it sets a personalized title, and
 * it passes apply tracking and user-info refresh requests to injected collaborators. When there is
 * a pending application, scheduleConfirmation starts a 3-second delay, and DelayObserver reports
 * its completion to the view. destroy runs the base teardown and then disposes the delay use case.
 */
package com.stepstone.feature.apply.presentation.success.presenter

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import app.listing2.ApplyType
import com.stepstone.base.domain.model.Listing
import app.base.BasePresenter
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.rx.RxCompletableObserver
import com.stepstone.feature.apply.domain.interactor.SCDelayUseCase
import feature.apply.module.core.R
import com.stepstone.feature.apply.presentation.success.SuccessConfirmationPresenter
import com.stepstone.feature.apply.presentation.success.SuccessConfirmationView
import apply.ApplyActionHandler
import apply.ApplyEventDispatcher
import javax.inject.Inject

class SCApplyNowSuccessConfirmationPresenter @Inject constructor(
    private val applyPageViewTrackingRepository: ApplyActionHandler,
    private val applyEventTrackingRepository: ApplyEventDispatcher,
    private val delayUseCase: SCDelayUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val textProvider: SCPersonalizedTextProvider
) : BasePresenter<SuccessConfirmationView>(), SuccessConfirmationPresenter {

    /**
     * A getter, so the text is fetched from the provider on each read. The provider receives both
     * the personalized and the plain title resource.
     */
    private val title: String
        get() = this.textProvider.getText(SCPersonalizedTextProvider.PersonalizedTextRes(R.string.sc_job_application_success_title_personalized, R.string.sc_job_application_success_title))

    private fun showTitle() {
        view?.setTitle(this.title)
    }

    override fun attachView(mvpView: SuccessConfirmationView) {
        super.attachView(mvpView)
        // Runs after super.attachView so the view is set before setTitle is reached through view?.
        this.showTitle()
    }

    override fun destroy() {
        super.destroy()
        this.delayUseCase.dispose()
    }

    override fun refreshUserInfo() {
        this.refreshUserInfoUseCase.execute()
    }

    /**
     * Without a pending application no delay is started, so this presenter never calls
     * onDelayFinished.
     */
    override fun scheduleConfirmation(hasPendingApplication: Boolean) {
        if (hasPendingApplication) {
            this.delayUseCase.execute(DelayObserver(), CONFIRMATION_DELAY_MILLIS)
        }
    }

    /**
     * INTERNAL gets the internal page view. ATSI_PARTIAL, ATSI and NATIVE get the general page
     * view, which also carries the document count and event action. Any other apply type records
     * nothing.
     */
    override fun trackApplyClick(listingModel: Listing, numberOfDocuments: String, eventAction: String?, entryPoint: SearchAndListingTrackingInfo?) {
        when (listingModel.applyType) {
            ApplyType.INTERNAL -> {
                this.applyPageViewTrackingRepository.trackInternalApplyPageView(listingModel, entryPoint)
            }
            ApplyType.ATSI_PARTIAL, ApplyType.ATSI, ApplyType.NATIVE -> {
                this.applyPageViewTrackingRepository.trackApplyPageView(listingModel, numberOfDocuments, eventAction, entryPoint)
            }
            else -> {
            }
        }
    }

    override fun trackApplyEvents(listingModel: Listing) {
        when (listingModel.applyType) {
            // For these four types, the sent event and then the success event are recorded. Unlike
            // trackApplyClick, INTERNAL is treated like the others here. Other types record
            // nothing.
            ApplyType.INTERNAL, ApplyType.ATSI, ApplyType.ATSI_PARTIAL, ApplyType.NATIVE -> {
                this.applyEventTrackingRepository.trackApplicationSent(listingModel)
                this.applyEventTrackingRepository.trackApplicationSuccess(listingModel)
            }
            else -> {
            }
        }
    }

    /**
     * Inner so it can reach the presenter's view. If view is null when the delay completes,
     * nothing is called.
     */
    inner class DelayObserver : RxCompletableObserver() {
        override fun onComplete() {
            view?.onDelayFinished()
        }
    }

    companion object {
        /**
         * Milliseconds passed to the delay use case, so 3000 means three seconds.
         */
        private const val CONFIRMATION_DELAY_MILLIS = 3000L
    }
}

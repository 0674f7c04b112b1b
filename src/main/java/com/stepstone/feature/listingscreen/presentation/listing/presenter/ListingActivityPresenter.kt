/*
 * Presenter for the listing screen that decides how a listing is first shown and then handles the
 * screen's share, report, tracking and attachment requests. initialize stores the entry point,
 * listing id, deep link, source and source name, then takes one of three routes: searchable entry
 * points go through deep-link routing, the two notification entry points first run application
 * initialization, and any other entry point shows the listing at once. Callbacks from the alert
 * check, initialization and attachment loading read that stored state later, so initialize must
 * run before them. detachView removes listeners and disposes the use cases, and attachView cancels
 * pending notifications.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter

import android.net.Uri
import app.base.BasePresenter
import config.ConfigNotFoundException
import app.contract.DeepLinkRouter
import app.contract.NotificationHelper
import app.data.repository.AlertsLoginTracker
import app.data.repository.ListingTracker
import app.listing.ListingTracker as ListingScreenTracker
import app.di3.FragmentScope
import app.initialization.InitializationListener
import app.listing2.FileInfoPresentationModel
import app.listing2.ListingModel
import app.log.Logger
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.tracking.SearchAndListingTrackingInfo
import app.util.toArrayList
import app.util3.ObservableValue
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.listingscreen.presentation.listing.ListingPresenter
import com.stepstone.feature.listingscreen.presentation.listing.ListingView
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import notification.NotificationTransferObject
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class ListingActivityPresenter(
        private val backgroundNotificationService: NotificationHelper,
        private val eventTrackingRepository: ListingTracker,
        private val listingScreenEventTrackingRepository: ListingScreenTracker,
        private val listingShareTextsProvider: SCListingShareTextsProvider,
        private val appIndexingRepository: AlertsLoginTracker,
        private val checkAlertValidityUseCase: SCCheckAlertValidityUseCase,
        private val deepLinkingService: DeepLinkRouter,
        private val localeUtil: SCLocaleUtil,
        private val applicationInitializerProxy: SCApplicationInitializerProxy,
        private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
        private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
        private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
        private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
        private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
        private val sessionUtil: SCSessionUtil,
        private val getReportThirdPartyContentUrlUseCase: GetReportThirdPartyContentUrlUseCase,
        private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment
) : BasePresenter<ListingView>(), ListingPresenter {

    /**
     * Set only by initialize; null is allowed and then counts as neither searchable nor a
     * notification entry point.
     */
    private var entryPoint: SCListingScreenEntryPoint? = null
    /**
     * lateinit, so any route that shows the listing before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jobAdId: String
    private var source: String? = null
    /**
     * Receives the selected attachment files loaded after onListingLoaded; its callbacks are
     * cleared in detachView.
     */
    private val listingsSubject = ObservableValue<ArrayList<FileInfoPresentationModel>>()
    private var deepLinkUri: Uri? = null
    /**
     * Starts true and is set to false once showListingById has shown the listing.
     */
    private var isInitialRoute = true
    private var sourceName: String? = null

    /**
     * Example: a null entry point makes isSearchable() == true false and fails the notification
     * check, so the listing is shown directly. SinglePushNotification goes through initialization
     * and then the alert check.
     */
    override fun initialize(entryPoint: SCListingScreenEntryPoint?, listingServerId: String, deepLinkUri: Uri?, source: String?, sourceName: String?) {
        this.entryPoint = entryPoint
        this.jobAdId = listingServerId
        this.deepLinkUri = deepLinkUri
        this.source = source
        this.sourceName = sourceName

        if (entryPoint?.isSearchable() == true) routeDeepLink()
        else if (isNotificationEntryPoint())
            initializeApplication()
        else showListingById()
    }

    override fun handleSavedJobNotification() {
        eventTrackingRepository.trackTipsUserReattribution()
    }

    /**
     * configOrThrow throws ConfigNotFoundException when the experiment has no config. In that case
     * no URL is opened and the view shows showLoading2 instead.
     */
    override fun reportListingId(listingId: String) {
        try {
            val url = getReportThirdPartyContentUrlUseCase.buildReportUrl(listingId, reportThirdPartyContentExperiment.configOrThrow)
            view?.openUrl(url)
        } catch (e: ConfigNotFoundException) {
            view?.showLoading2()
        }
    }

    /**
     * The share text goes to the view first, and then the listing's id, country, company, category
     * and performance are logged with the optional tracking info.
     */
    override fun shareListingInfo(currentListing: ListingModel, trackingInfo: SearchAndListingTrackingInfo?) {
        val listingUrl = listingShareTextsProvider.getListingUrl(currentListing)
        val shareText = listingShareTextsProvider.createShareText(currentListing)
        view?.shareListingText(listingUrl, shareText)
        listingScreenEventTrackingRepository.logListingEvent(
                currentListing.serverId,
                currentListing.jobCountryCode,
                currentListing.companyId,
                trackingInfo,
                currentListing.listingPerformance,
                currentListing.jobCategory
        )
    }

    override fun loadSavedJob(notificationTransferObject: NotificationTransferObject) {
        eventTrackingRepository.trackOpenAlertFromNotification(notificationTransferObject)
    }

    /**
     * super.detachView runs first. Then the subject's callbacks are dropped and the use cases are
     * disposed, so their later results do not reach this presenter.
     */
    override fun detachView() {
        super.detachView()

        listingsSubject.removeAllCallbacks()
        checkAlertValidityUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
        refreshOAuthTokensIfExpiredUseCase.dispose()
        refreshUserInfoUseCase.dispose()
    }

    /**
     * A null id does nothing. Otherwise the listing is marked as seen with a callback observer
     * whose result is not handled here.
     */
    override fun showInfoMessage(jobAdId: String?) {
        jobAdId?.let {
            markListingAsSeenUseCase.execute(CallbackCompletableObserver(), MarkListingAsSeenUseCase.Params(it))
        }
    }

    override fun loadInitialData() {
        eventTrackingRepository.trackJobMatchUserReattribution()
    }

    /**
     * Starts indexing with the listing's server id and title, which saveListing later ends with
     * the same pair. It also requests the selected attachments, which SelectedAttachmentsCallback
     * pushes into listingsSubject.
     */
    override fun onListingLoaded(listing: ListingModel) {
        appIndexingRepository.startListingIndexing(listing.serverId, listing.title)
        getSelectedAttachmentFilesUseCase.execute(SelectedAttachmentsCallback(), listing.serverId)
    }

    /**
     * Pending notifications are cancelled on every attach, not only the first one.
     */
    override fun attachView(mvpView: ListingView) {
        super.attachView(mvpView)

        backgroundNotificationService.cancelPendingNotifications()
    }

    override fun saveListing(listing: ListingModel) {
        appIndexingRepository.endListingIndexing(listing.serverId, listing.title)
    }

    /**
     * With a deep link, the country code is taken from the URI and reported as not found. Without
     * one, the elvis branch shows showLoading2. A null view makes both branches do nothing.
     */
    private fun showDeepLinkedListing() {
        deepLinkUri?.let {
            val countryCode = deepLinkingService.getCountryCode(it)
            view?.showCountryNotFound(countryCode)
        } ?: view?.showLoading2()

    }

    private fun routeDeepLink() {
        val listingRoute = deepLinkUri

        // && binds tighter than ||. A single-country locale always shows the listing. With several
        // countries, the listing is shown only when the URI is non-null and supported; a null or
        // unsupported URI falls through to showDeepLinkedListing.
        if (!localeUtil.hasMultipleCountries() || listingRoute != null && deepLinkingService.isSupported(listingRoute))
            showListingById()
        else
            showDeepLinkedListing()
    }

    private fun checkAlertValidity() {
        // The stored source is passed to the use case, and the result arrives in
        // CheckAlertCallback.
        checkAlertValidityUseCase.execute(CheckAlertCallback(), source)
    }

    private fun initializeApplication() {
        applicationInitializerProxy.initialize(InitializerCallback())
    }

    private fun isNotificationEntryPoint(): Boolean {
        // Only these two entry points take the initialization path in initialize.
        return entryPoint == SCListingScreenEntryPoint.SinglePushNotification || entryPoint == SCListingScreenEntryPoint.SingleSavedJobNotification
    }

    private fun showListingById() {
        view?.showListingFragment(jobAdId)
        isInitialRoute = false
    }

    /**
     * Handles the Maybe result of the alert-validity check. An error shows showLoading2 and logs
     * the throwable.
     */
    inner class CheckAlertCallback : CallbackMaybeObserver<Boolean>() {
        override fun onSuccess(isAlertValid: Boolean) {
            handleAlertCheck(isAlertValid)
        }

        override fun onError(throwable: Throwable) {
            view?.showLoading2()
            Logger.e(throwable)
        }

        /**
         * A valid alert resets the new-offers count before showing the listing fragment for the
         * stored jobAdId. An invalid one shows showLoading2 and writes a debug log.
         */
        private fun handleAlertCheck(isAlertValid: Boolean) {
            if (isAlertValid) {
                view?.resetNewOffersCount()
                view?.showListingFragment(jobAdId)
            } else {
                view?.showLoading2()

                Logger.d("Something went wrong! The user clicked a push notification for which no alert existed in the database.")
            }
        }
    }

    /**
     * Only notification entry points reach this listener. A push notification needs the alert
     * check, and a saved-job notification shows the listing directly.
     */
    inner class InitializerCallback : InitializationListener {
        override fun onInitializationFailed() {
        }

        override fun onInitialized() {
            if (entryPoint == SCListingScreenEntryPoint.SinglePushNotification) {
                checkAlertValidity()
            } else {
                showListingById()
            }
        }
    }

    private inner class SelectedAttachmentsCallback : CallbackMaybeObserver<List<FileInfoPresentationModel>>() {
        /**
         * The base onSuccess runs first, and then the list is copied into an ArrayList because the
         * subject holds that type.
         */
        override fun onSuccess(result: List<FileInfoPresentationModel>) {
            super.onSuccess(result)

            listingsSubject.set(result.toArrayList())
        }
    }
}

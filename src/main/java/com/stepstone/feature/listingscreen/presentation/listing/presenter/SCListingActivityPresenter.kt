/*
 * Presenter for the listing screen, which chooses how to fill the view from the entry point given
 * to initialize. Depending on that entry point it shows a deep-linked listing, initializes the app
 * and checks an alert, shows the first or all saved server ids, or loads offers through the paging
 * use cases. SCOfferListLoaderProxy holds the shared offer list state: ids, total count, initial
 * position and saved-instance state. The shouldLoadFirstPage flag ties onResume to loading.
 * initialize and initOffers must run before onResume for that to work.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter

import android.net.Uri
import android.os.Bundle
import com.stepstone.base.common.content.SCOfferListLoaderProxy
import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper.OfferListLoaderProxyResult
import com.stepstone.base.common.content.holder.OfferListHolderBuilder
import com.stepstone.base.common.content.error.LoadErrorType
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import app.initialization.InitializationListener
import app.data.repository.AlertsLoginTracker
import app.data.repository.ListingTracker as EventTrackingRepository
import com.stepstone.base.domain.service.BackgroundNotificationService
import app.contract.DeepLinkRouter
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase
import com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase
import com.stepstone.base.domain.model.Listing
import app.base.BasePresenter
import notification.NotificationTransferObject
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.listingscreen.domain.interactor.SCLoadFirstPageOfOffersUseCase
import com.stepstone.feature.listingscreen.domain.interactor.SCLoadNextPageOfOffersUseCase
import app.listing.ListingTracker
import com.stepstone.feature.listingscreen.presentation.listing.ListingPresenter
import com.stepstone.feature.listingscreen.presentation.listing.ListingView
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider
import io.reactivex.observers.DisposableSingleObserver
import java.util.ArrayList
import javax.inject.Singleton
import timber.log.Timber
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCListingActivityPresenter(
    private val backgroundNotificationService: BackgroundNotificationService,
    private val eventTrackingRepository: EventTrackingRepository,
    private val listingScreenEventTrackingRepository: ListingTracker,
    private val offerListLoaderProxy: SCOfferListLoaderProxy,
    private val listingShareTextsProvider: SCListingShareTextsProvider,
    private val appIndexingRepository: AlertsLoginTracker,
    private val checkAlertValidityUseCase: SCCheckAlertValidityUseCase,
    private val deepLinkingService: DeepLinkRouter,
    private val localeUtil: SCLocaleUtil,
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val loadFirstPageOfOffersUseCase: SCLoadFirstPageOfOffersUseCase,
    private val loadNextPageOfOffersUseCase: SCLoadNextPageOfOffersUseCase,
    private val markListingAsSeenUseCase: SCMarkListingAsSeenUseCase
) : BasePresenter<ListingView>(), ListingPresenter {

  /**
   * These four fields are set only by initialize and read later by the private show and load
   * helpers and by the inner callbacks.
   */
  private var entryPoint: SCListingScreenEntryPoint? = null
  private var listingServerIds: ArrayList<String>? = null
  private var deepLinkUri: Uri? = null
  private var alertId: String? = null

  override val totalItems: Long
    get() = offerListLoaderProxy.totalItems

  /**
   * Starts true, so the first onResume starts a load. Paths that already show listings clear it.
   * The load observers set it to true only when the result is OFFERS_LOADED.
   */
  private var shouldLoadFirstPage: Boolean = true

  private val isMultipleListings: Boolean
    get() = entryPoint is SCListingScreenEntryPoint.MultipleListings

  /**
   * Equality covers the SinglePushNotification object, while the type check covers any
   * ExpiringOfferNotification instance.
   */
  private val isSinglePushNotification: Boolean
    get() = entryPoint == SCListingScreenEntryPoint.SingleListing.SinglePushNotification ||
        entryPoint is SCListingScreenEntryPoint.SingleListing.ExpiringOfferNotification

  private val isCompanyHubOrRecommendation: Boolean
    get() = entryPoint == SCListingScreenEntryPoint.SingleListing.SelriLia
        ||
        entryPoint == SCListingScreenEntryPoint.SingleListing.Recommendation

  override val criteriaId: Any?
    get() = offerListLoaderProxy.criteriaId

  override fun getInitialPosition() = offerListLoaderProxy.initialPosition

  /**
   * The position is stored in the proxy before its state is written, so that the saved bundle
   * carries it and getInitialPosition returns it after restore.
   */
  override fun saveState(position: Int, outState: Bundle) {
    offerListLoaderProxy.setInitialPosition(position)
    offerListLoaderProxy.saveState(outState)
  }

  /**
   * Pending notifications are dismissed every time a view attaches, not only on first creation.
   */
  override fun attachView(mvpView: ListingView) {
    super.attachView(mvpView)
    backgroundNotificationService.dismissNotifications()
  }

  /**
   * Disposing the use cases drops their pending subscriptions, so no observer calls into the view
   * after destroy.
   */
  override fun onDestroy() {
    super.onDestroy()
    checkAlertValidityUseCase.dispose()
    loadFirstPageOfOffersUseCase.dispose()
    loadNextPageOfOffersUseCase.dispose()
  }

  override fun indexListing(listing: Listing) {
    appIndexingRepository.indexListing(listing.id, listing.title)
  }

  override fun indexRemove(listing: Listing) {
    appIndexingRepository.removeListing(listing.id, listing.title)
  }

  /**
   * The when branches are tested in order and the first match wins. A deep link beats every other
   * entry point, and a null entry point falls through to loadInitialOffers.
   */
  override fun initialize(entryPoint: SCListingScreenEntryPoint?, listingServerIds: ArrayList<String>, uri: Uri?, alertId: String?) {
    this.entryPoint = entryPoint
    this.listingServerIds = listingServerIds
    this.deepLinkUri = uri
    this.alertId = alertId

    when {
      entryPoint?.isDeepLink() == true ->
        showDeepLinkListing()
      isSinglePushNotification ->
        initializeApplication()
      isCompanyHubOrRecommendation ->
        showFirstListing()
      isMultipleListings ->
        showSavedListings()
      else ->
        loadInitialOffers()
    }
  }

  /**
   * With no saved state, a fresh holder is built. Otherwise the proxy rebuilds its own list from
   * the bundle, and the builder goes unused.
   */
  override fun initOffers(savedInstanceState: Bundle?, offerListHolderBuilder: OfferListHolderBuilder) {
    if (savedInstanceState == null) {
      offerListLoaderProxy.setOfferListHolder(offerListHolderBuilder.build())
    } else {
      offerListLoaderProxy.restoreState(savedInstanceState)
    }
  }

  /**
   * The flag is cleared inside loadNextPage before the request starts, so a second onResume during
   * loading does not start another request.
   */
  override fun onResume() {
    if (shouldLoadFirstPage) {
      loadNextPage()
    }
  }

  override fun trackPageView() {
    listingScreenEventTrackingRepository.trackPageView()
  }

  fun setShouldLoadFirstPage(shouldLoadFirstPage: Boolean) {
    this.shouldLoadFirstPage = shouldLoadFirstPage
  }

  override fun saveNotification(notificationTransferObject: NotificationTransferObject) {
    eventTrackingRepository.trackNotification(notificationTransferObject)
  }

  override fun trackNavigation() {
    listingScreenEventTrackingRepository.trackNavigation()
  }

  override fun showListingDetails(currentListing: Listing, entryPoint: SearchAndListingTrackingInfo?) {
    val shareTitle = listingShareTextsProvider.getShareTitle(currentListing)
    val shareText = listingShareTextsProvider.getShareText(currentListing)

    view?.showListingTexts(shareTitle, shareText)

    listingScreenEventTrackingRepository.trackListingView(
        currentListing.id,
        currentListing.url,
        currentListing.company(),
        entryPoint,
        currentListing.location,
        currentListing.isSponsored
    )
  }

  /**
   * A null server id does nothing. criteriaId is passed on as given, even when null.
   */
  override fun markListingAsSeen(listingServerId: String?, criteriaId: Any?) {
    listingServerId?.let {
      markListingAsSeenUseCase.execute(params = SCMarkListingAsSeenUseCase.Params(listingServerId, criteriaId))
    }
  }

  /**
   * alertId may be null here, so the use case gets whatever initialize received.
   */
  private fun checkAlertValidity() = checkAlertValidityUseCase.execute(AlertValidityObserver(), alertId)

  private fun initializeApplication() =
      applicationInitializerProxy.initialize(ApplicationInitializedCallback())

  /**
   * Ids already in the proxy are shown directly, for example after restoreState. In that case
   * another page is fetched on resume only if the proxy is not empty. With no ids, the first page
   * is loaded with a progress indicator.
   */
  private fun loadInitialOffers() {
    val listingIds = offerListLoaderProxy.serverIdList
    if (listingIds.isNotEmpty()) {
      shouldLoadFirstPage = !offerListLoaderProxy.isEmpty
      showListingsByIds(offerListLoaderProxy.serverIdList)
    } else {
      view?.showProgress()
      loadFirstPageOfOffersUseCase.execute(OfferListLoadObserver(), null)
    }
  }

  private fun loadNextPage() {
    view?.showProgress()
    shouldLoadFirstPage = false
    loadNextPageOfOffersUseCase.execute(OfferListReloadObserver(), null)
  }

  /**
   * The URI is read only for a supported locale where the URI is null or not a valid deep link.
   * For example, a supported locale with a null URI leads to showListingFromUri, which shows an
   * error. An unsupported locale always shows the first listing id.
   */
  private fun showDeepLinkListing() =
      if (localeUtil.isSupportedLocale && (deepLinkUri == null || !deepLinkingService.isValidDeepLink(deepLinkUri ?: Uri.EMPTY))) {
        showListingFromUri()
      } else {
        showFirstListing()
      }

  private fun showSavedListings() {
    shouldLoadFirstPage = false
    val listingServerIds = listingServerIds
    if (listingServerIds != null) {
      showListingsByIds(listingServerIds)
    }
  }

  private fun showFirstListing() {
    // Only the first id is shown. A null or empty id list shows nothing.
    listingServerIds?.firstOrNull()?.let { view?.showListingServerIds(listOf(it)) }
    shouldLoadFirstPage = false
  }

  /**
   * The elvis operator applies to the whole let, so the error is shown only when deepLinkUri is
   * null.
   */
  private fun showListingFromUri() =
      deepLinkUri?.let { deepLinkUri ->
        val listingId = deepLinkingService.getListingIdFromUri(deepLinkUri)
        view?.openListingUri(listingId)
      } ?: view?.showError()

  private fun showListings(listings: List<Listing>) {
    view?.showListings(listings)
  }

  private fun showListingsByIds(listingIds: List<String>) {
    view?.showListingServerIds(listingIds)
  }

  /**
   * Receives the alert check started by ApplicationInitializedCallback. If listingServerIds is
   * null, neither result changes the view.
   */
  inner class AlertValidityObserver : RxObserver<Boolean>() {

    override fun onSuccess(value: Boolean) {
      handleAlertValidity(value)
    }

    override fun onError(throwable: Throwable) {
      view?.showError()
      Timber.e(throwable)
    }

    fun handleAlertValidity(isAlertValid: Boolean) {
      listingServerIds?.let {
        // The old list is cleared before the ids are shown, so the screen holds only the alert's
        // listings.
        if (isAlertValid) {
          view?.clearListings()
          view?.showListingServerIds(it)
        } else {
          view?.showError()
          Timber.e("Something went wrong!  The user clicked a push notification for which no alert existed in the database.")
        }
      }
    }
  }

  /**
   * Runs after the application finishes initializing for single-push entry points.
   */
  inner class ApplicationInitializedCallback : InitializationListener {

    override fun onInitialized() {
      // Only SinglePushNotification is checked against its alert. ExpiringOfferNotification goes
      // straight to the first listing id.
      if (entryPoint == SCListingScreenEntryPoint.SingleListing.SinglePushNotification) {
        checkAlertValidity()
      } else {
        showFirstListing()
      }
    }

    /**
     * Initialization failure leaves the view unchanged.
     */
    override fun onInitializationFailed() {
    }
  }

  /**
   * Handles the first-page load. On success it hands the view only the ids of the loaded listings.
   */
  inner class OfferListLoadObserver : DisposableSingleObserver<OfferListLoaderProxyResult>() {
    override fun onSuccess(offerListLoaderProxyResult: OfferListLoaderProxyResult) {
      view?.hideProgress()

      val listingLoadingResult = offerListLoaderProxyResult.listLoadingResult
      val sectionsHolder = offerListLoaderProxyResult.sectionsHolder

      // A null result, or any type not listed, only hides the progress indicator.
      if (listingLoadingResult != null) {
        when (listingLoadingResult) {
          // Failure types go through onError, so the error view and log match a thrown error.
          // Progress gets hidden a second time there.
          LoadErrorType.OPERATION_FAILED -> onError(Exception("Offer list loading operation failed"))
          LoadErrorType.NO_INTERNET_CONNECTION -> onError(Exception("Offer list loading network failed"))
          LoadErrorType.OFFERS_LOADED, LoadErrorType.ALL_OFFERS_LOADED -> {

            // OFFERS_LOADED sets the flag to true, while ALL_OFFERS_LOADED sets it to false, so no
            // more pages are requested.
            shouldLoadFirstPage = (listingLoadingResult == LoadErrorType.OFFERS_LOADED)
            // Sections are joined in the order top, main, other, and that order sets the order of
            // the ids shown.
            val allListings: List<Listing> = sectionsHolder.topListings() + sectionsHolder.mainListings() + sectionsHolder.otherListings()

            showListingsByIds(allListings.map { it.id })
          }
          else -> {
          }
        }
      }
    }

    override fun onError(e: Throwable) {
      Timber.e(e)
      view?.hideProgress()
      view?.showError()
    }
  }

  /**
   * Handles next-page loads from onResume. Unlike the first-page observer, it gives the view full
   * Listing objects.
   */
  inner class OfferListReloadObserver : DisposableSingleObserver<OfferListLoaderProxyResult>() {
    override fun onSuccess(offerListLoaderProxyResult: OfferListLoaderProxyResult) {
      val listingLoadingResult = offerListLoaderProxyResult.listLoadingResult
      val sectionsHolder = offerListLoaderProxyResult.sectionsHolder

      val allListings: List<Listing> = sectionsHolder.topListings() + sectionsHolder.mainListings() + sectionsHolder.otherListings()

      view?.hideProgress()

      // Only OPERATION_FAILED shows an error. Every other result, including null and
      // NO_INTERNET_CONNECTION, shows whatever listings the sections hold.
      when (listingLoadingResult) {
        LoadErrorType.OPERATION_FAILED -> view?.showError()
        else -> {
          shouldLoadFirstPage = (listingLoadingResult == LoadErrorType.OFFERS_LOADED)
          showListings(allListings)
        }
      }
    }

    override fun onError(e: Throwable) {
      Timber.e(e)
      view?.hideProgress()
      view?.showError()
    }
  }
}

/*
 * Runs a single job-listing screen. It loads the listing with fetchListingUseCase and puts the
 * result into listingSubject, whose observer renders it and starts auto-apply and recommendation
 * loading. Three flags (listing, apply and recommendations loaded) must all be set before
 * checkLoadingComplete calls onListingDisplayed. openNextScreen must run first because it sets
 * listingServerId and the activity-result strategies. loadCompleteSubject fires after each fetch
 * ends, whether it succeeds or fails, and drives screening-question preloading and deferred page
 * tracking. Saving and recommendation behaviour is forwarded to two delegates through Kotlin
 * interface delegation, and onDestroy disposes every use case and subject callback.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter

import app.listing.callback.ListingFragmentListener
import webview3.WebViewAnalytics
import android.app.Activity
import app.listing2.ApplyStatusModel
import result.Result
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.domain.interactor.CheckShouldCreateJobAlertUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.CreateAutomaticJobAgentUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.AlreadyAppliedJobActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.HarmonizedApplyDismissedResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInBeforeApplyActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSaveOfferActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSeeSalaryActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.presentation.OffersListView
import com.stepstone.base.presentation.SavingSingleOfferFunctionalityDelegate
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase
import app.util3.AutomaticJobAlertData
import app.util3.DataResult
import screening.ScreeningQuestion
import app.util3.JobAlertCreationMode
import app.util3.ObservableValue
import app.di3.FragmentScope
import app.session.isNotFound
import feature.FeatureResolver
import app.experiments.FeatureFlag
import app.account.view.ForgottenPasswordPresenter
import app.account.view.ForgottenPasswordView
import timber.log.Timber
import app.listing2.ApplyType
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.listing2.SalaryDetailsModel
import app.listing2.SalaryType
import app.base.BasePresenter
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.rx.CallbackSingleObserver
import com.stepstone.base.domain.repository.PreferencesRepository
import app.search.navigation.SearchScreenPresenter
import app.search.navigation.SearchResultsView
import listing.details.ListingAction
import subscriber.SubscriberBase
import toothpick.InjectConstructor
import tracking3.TrackerType
import tracking2.TrackingSource
import app.tracking.SearchAndListingTrackingInfo
import app.callback3.Callback
import java.util.ArrayList

/**
 * Built by Toothpick through its constructor, with one instance per fragment scope. Any
 * OffersListView or SavingSingleOfferFunctionalityDelegate member not overridden here is forwarded
 * to the matching delegate by the `by` clauses.
 */
@FragmentScope
@InjectConstructor
class ListingFragmentPresenter(
    private val trace: SCListingContentLoadTrace,
    private val listingModelMapper: SCListingModelMapper,
    private val singleListingEventTrackingRepository: SearchResultsView,
    private val fetchListingUseCase: FetchListingUseCase,
    private val favouriteChangeEventUseCase: SCGetUpdatedSavedJobUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val preloadScreeningQuestionsUseCase: ScreeningQuestionsPreloadUseCase,
    private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
    private val featureResolver: FeatureResolver,
    private val pageViewTrackingRepository: SearchScreenPresenter,
    private val appRatingInstructor: AppRatingInstructor,
    private val sessionUtil: SCSessionUtil,
    private val hapticFeedback: HapticFeedback,
    private val createAutomaticJobAgentUseCase: CreateAutomaticJobAgentUseCase,
    private val shouldCreateJobAlertUseCase: CheckShouldCreateJobAlertUseCase,
    private val synchronizeAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val savingOfferFunctionalityDelegate: SavingSingleOfferFunctionalityDelegate,
    private val listingRecommendationsFunctionalityDelegate: OffersListView,
) : BasePresenter<ForgottenPasswordView>(), ForgottenPasswordPresenter, OffersListView by listingRecommendationsFunctionalityDelegate,
    SavingSingleOfferFunctionalityDelegate by savingOfferFunctionalityDelegate,
    SavingSingleOfferFunctionalityDelegate.SavingOfferEventsListener,
    OfferSavingActions.SavingOfferListener {

    // Set by openNextScreen and then narrowed by updateEntryPointFlag. It is cleared when the
    // apply flow is shown or when a FINISHED applied job matches this listing.
    private var isApplyFlowPending = false
    private var entryPoint: SCScreenEntryPoint? = null
    // Assigned only in openNextScreen. showRetry, showEmailSent and saveListingToRecentViews read
    // it, so calling them earlier throws UninitializedPropertyAccessException.
    private lateinit var listingServerId: String
    private var listingTrackingData: SearchAndListingTrackingInfo? = null
    // Only ever assigned false, in resetLoadingState. canAutoApply refuses while it is true.
    private var isNavigationBlocked = false
    // One of the three gates in checkLoadingComplete, set only by the callback that startApply
    // passes to the view. If the listing has no applyUrl, startApply returns before passing that
    // callback, so the flag stays false.
    private var isAutoApplyComplete = false
    private var isListingLoaded = false
    private var isRecommendationsLoaded = false
    // Set by the listing and recommendation failure paths. Cleared by resetLoadingState and by a
    // complete load.
    private var hasLoadingError = false
    // Guards the one-time setup in onListingDisplayed. The error branch of checkLoadingComplete
    // resets it, so that setup runs again after a later success.
    private var isInitialized = false
    // Makes trackLoadTime report once per openNextScreen call, even if the listing is displayed
    // again.
    private var isLoadTimeTracked = false
    // Ordered dispatchers. showRemainingSeconds runs only the first one whose isMatchingResult
    // accepts the codes.
    private lateinit var activityResultCodeStrategiesList: List<ListingFragmentListener>
    private val listingSubject: ObservableValue<ListingModel> = ObservableValue()
    private val loggedInSubject: ObservableValue<Boolean> = ObservableValue()
    private val salarySubject: ObservableValue<SalaryDetailsModel> = ObservableValue(loggedInSubject)
    // Set to Unit when a listing fetch completes or fails. Work waiting for the end of a load is
    // registered on it with observeNextNonNull.
    private val loadCompleteSubject: ObservableValue<Unit> = ObservableValue()
    // True until the first successful display. canAutoApply allows auto-apply only while it is
    // true, and openNextScreen sets it back to true.
    private var isFreshLoad = true
    private var listingItems: List<OfferModel> = emptyList()
    // Start of the load-time measurement, reset in openNextScreen. For example, a start at 1000 ms
    // and a display at 1450 ms report 450 ms.
    private var loadStartTime = System.currentTimeMillis()

    init {
        // Registered before any value is set, so listing values go through onListingLoaded for
        // rendering.
        listingSubject.observeWithCurrent {
            onListingLoaded(it)
        }
        // After each fetch ends, preloads screening questions for the current listing. It is
        // skipped when there is no listing or when its applyType is null.
        loadCompleteSubject.observeNextNonNull {
            val listing = listingSubject.value ?: return@observeNextNonNull
            val serverId = listing.serverId
            preloadScreeningQuestions(
                serverId,
                listing.applyType ?: return@observeNextNonNull
            )
        }
        // The header tracking source carries a null position for events that come from the
        // saved-jobs stream.
        savingOfferFunctionalityDelegate.listenForChangeJobsEvents(this, TrackingSource.ListingHeaderSource(null))
        // уведомляем делегат о листенере
        listingRecommendationsFunctionalityDelegate.setSavingListener(this)
    }

    // Activity-result entry point. It refreshes login state first so the dispatchers see the
    // current session, then hands the result to the first matching dispatcher. If none match,
    // nothing happens. It needs openNextScreen to have run, because the strategy list is lateinit.
    override fun showRemainingSeconds(requestCode: Int, resultCode: Int) {
        updateLoggedIn()
        val strategy = activityResultCodeStrategiesList.firstOrNull { it.isMatchingResult(requestCode, resultCode) }
        strategy?.handleResult(this, view)
    }

    // Replaces the stored automatic job-alert data with a default instance, then refreshes the
    // page-view repository.
    override fun hideKeyboard() {
        preferencesRepository.setAutomaticJobAlertData(AutomaticJobAlertData())
        pageViewTrackingRepository.refresh()
    }

    // Initialising entry point for a listing. It stores the arguments, restarts load-time
    // tracking, subscribes to saved-job, apply-status and applied-jobs streams, builds the result
    // dispatchers, publishes login state and schedules the job-agent notification.
    override fun openNextScreen(
        isApplyFlowPending: Boolean,
        entryPoint: SCScreenEntryPoint?,
        listingServerId: String,
        listingTrackingData: SearchAndListingTrackingInfo?
    ) {
        this.isApplyFlowPending = isApplyFlowPending
        this.entryPoint = entryPoint
        // Must come after entryPoint is assigned, because the flag is computed from it.
        updateEntryPointFlag()
        this.listingServerId = listingServerId
        this.listingTrackingData = listingTrackingData
        isFreshLoad = true
        loadStartTime = System.currentTimeMillis()
        isLoadTimeTracked = false
        // Saved-state updates for this listing id replace the whole listing model and go through
        // the listingSubject render path.
        favouriteChangeEventUseCase.execute(object : SubscriberBase<ListingModel>() {
            override fun onNext(newModel: ListingModel) {
                listingSubject.value = newModel
                view?.setButtonEnabled(false)
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                Timber.e(e)
                view?.setButtonEnabled(false)
            }
        }, listOf(listingServerId))

        // When the apply status changes, it is logged. When it is removed, the running fetch is
        // disposed first. Both cases then fetch the listing again through showRetry.
        getUpdatedApplyStatusUseCase.execute(object : SubscriberBase<Result<ApplyStatusModel>>() {
            override fun onNext(t: Result<ApplyStatusModel>) {
                if (t.isPresent) {
                    Timber.d("Apply status changed. Event: ${t.value}. Refreshing Listing.")
                } else {
                    Timber.d("Apply status removed.")
                    fetchListingUseCase.dispose()
                }
                showRetry()
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {}
        }, listingServerId)

        getAppliedJobsChangedUseCase.execute(object : SubscriberBase<List<OfferModel>>() {
            override fun onNext(list: List<OfferModel>) {
                // Matches on the current listing's serverId and the literal state "FINISHED". For
                // example, if offerId "42" is FINISHED and the listing serverId is "42", the apply
                // flag is cleared and the listing is refetched. Any other list is ignored.
                val appliedOffer = list.firstOrNull {
                    it.offerId == listingSubject.value?.serverId && it.applyStatus?.state == "FINISHED"
                }
                if (appliedOffer != null) {
                    // Cleared before the refetch so that shouldShowApplyFlow returns false for the
                    // refreshed model.
                    setApplyFlowPending(false)
                    showRetry()
                }
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {}
        })

        // The order decides precedence when more than one dispatcher could match the same request
        // and result codes.
        activityResultCodeStrategiesList = listOf(
            AlreadyAppliedJobActivityResultDispatcher(),
            LoggedInToSeeSalaryActivityResultDispatcher(),
            LoggedInToSaveOfferActivityResultDispatcher(),
            LoggedInBeforeApplyActivityResultDispatcher(),
            HarmonizedApplyDismissedResultDispatcher()
        )

        updateLoggedIn()
        subscribeJobAgentNotification()
    }

    override fun isAccountLinked(): Boolean {
        return sessionUtil.isLoggedIn()
    }

    override fun showEmailSent(section: ListingAction) {
        // Only the RecruiterContact action is forwarded, keyed by the listing id. Every other
        // action is ignored.
        when (section) {
            ListingAction.RecruiterContact -> {
                singleListingEventTrackingRepository.showMessage(listingServerId)
            }
            else -> {}
        }
    }

    override fun onUpdatedSavedJob(listingModel: ListingModel) {
        view?.showTerms(listingModel)
    }

    // The position arguments are not used. The item is located by offerId in updateListingItem.
    override fun onSavedStatusChanged(listingItemModel: OfferModel, position: Int, listingPosition: Int) {
        updateListingItem(listingItemModel)
    }

    // A recommendation that could not be saved or unsaved is shown again as it is stored
    override fun onJobRemoved(position: Int) {
        view?.showOffers(listingItems)
    }

    // A non-applyable listing gets only the preview, with no apply or recommendation loading. Both
    // paths then re-show terms for a matching localId and clear the loading, error and
    // navigation-block state.
    private fun onListingLoaded(result: ListingModel) {
        if (result.isApplyable) {
            displayApplyableListing(result)
        } else {
            displayListingPreview(result)
        }
        updateIfSameListing(result)
        resetLoadingState()
    }

    // Order: header, then auto-apply and recommendations if allowed, then the listing body and
    // apply-state decision.
    fun displayApplyableListing(listing: ListingModel) {
        showListingHeader(listing)
        loadApplyAndRecommendations(listing)
        displayListing(listing)
    }

    // Toggles the saved state of the current listing by mapping it to an OfferModel. The position
    // string goes only into the tracking source, and the activity is unused. Does nothing before a
    // listing exists.
    override fun openEmailApp(position: String, activity: Activity?) {
        listingSubject.value?.let {
            saveOrUnsaveOffer(listingModelMapper.toListingItem(it), listingTrackingData, TrackingSource.ListingHeaderSource(position))
        }
    }

    override fun openSearchResults(listingServerId: String, listingPosition: Int) {
        listingRecommendationsFunctionalityDelegate.openSearchResults(listingServerId, listingPosition)
    }

    // The outcome is only logged by AppliedJobsSyncObserver.
    fun syncAppliedJobs() {
        synchronizeAppliedJobsUseCase.execute(AppliedJobsSyncObserver())
    }

    override fun trackRecommendationsImpression() {
        listingRecommendationsFunctionalityDelegate.trackRecommendationsImpression()
    }

    fun getCurrentListing(): ListingModel? {
        return listingSubject.value
    }

    override fun onOfferSaveSucceeded(listingItemModel: OfferModel) {
        // The mapped model keeps the current localId, so updateIfSameListing still treats it as
        // the same listing.
        val listingModel = listingModelMapper.toListingModel(listingItemModel)
            .copy(localId = listingSubject.value?.localId)
        listingSubject.value = listingModel
        view?.showTerms(listingModel)
        hapticFeedback.performLightHapticFeedback()
        // Once the saved event has been emitted, it asks whether a rating prompt is allowed.
        // AppRatingAllowedCallback shows the prompt only when the answer is true.
        emitEventSavedUseCase.executeWithAction(completeAction = {
            shouldShowPromptUseCase.executeWithSuccessAction(successAction = AppRatingAllowedCallback(this))
        })
    }

    // Retries only the parts of the screen that have not loaded yet
    override fun close() {
        // The listing itself failed or is still missing, so it is fetched again and submitting is
        // disabled.
        if (!isListingLoaded) {
            showRetry()
            view?.setSubmitEnabled(false)
            resetLoadingState()
        }
        // Auto-apply is retried only while this is still the first load, navigation is not blocked
        // and apply has not completed. It also needs a current listing.
        if (!isAutoApplyComplete && canAutoApply()) {
            listingSubject.value?.let {
                showLoading()
                startApply(it, true)
                view?.setSubmitEnabled(false)
                resetLoadingState()
            }
        }
        // Recommendations are reloaded for the current listing. Without a listing, nothing is
        // reloaded.
        if (!isRecommendationsLoaded) {
            listingSubject.value?.let {
                loadRecommendations(it.serverId)
                view?.setSubmitEnabled(false)
                resetLoadingState()
            }
        }
    }

    // Shows the failure message resource, then runs the view's resume refresh.
    override fun onOfferSaveFailed(resId: Int) {
        view?.run {
            showTitle(resId)
            onScreenResumed()
        }
    }

    override fun getItemAt(position: Int): SearchAndListingTrackingInfo {
        return listingRecommendationsFunctionalityDelegate.getItemAt(position)
    }

    override fun onSavedJobUpdated(listingModel: ListingModel) {
        updateListingItem(listingModelMapper.toListingItem(listingModel))
    }

    // The stored list becomes the source for updateListingItem, onJobRemoved and the final
    // showOffers in onListingDisplayed.
    fun onRecommendationsLoaded(result: List<OfferModel>) {
        isRecommendationsLoaded = true
        listingItems = result
        checkLoadingComplete()
    }

    override fun dismissDialog() {
        // Tracks a page view with the listing's salary type. Listings without salary details or a
        // salary type are not tracked.
        listingSubject.observeNextNonNull { listing ->
            listing.salaryDetails?.type?.let { trackPageView(it) }
        }
    }

    // Disposes every use case and clears every subject callback, so no stream or observer reaches
    // the view after destruction. super.onDestroy runs last.
    override fun onDestroy() {
        Timber.d("Disposing use cases")
        fetchListingUseCase.dispose()
        favouriteChangeEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        preloadScreeningQuestionsUseCase.dispose()
        listingSubject.removeAllCallbacks()
        loggedInSubject.removeAllCallbacks()
        salarySubject.removeAllCallbacks()
        loadCompleteSubject.removeAllCallbacks()
        getScreeningQuestionsUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        createAutomaticJobAgentUseCase.dispose()
        shouldCreateJobAlertUseCase.dispose()
        scheduleJobAgentCreationNotificationUseCase.dispose()
        synchronizeAppliedJobsUseCase.dispose()
        savingOfferFunctionalityDelegate.dispose()
        clearOffers()
        super.onDestroy()
    }

    override fun onRefresh() {
        listingRecommendationsFunctionalityDelegate.onRefresh()
    }

    override fun refreshOnResume() {
        // Runs only while a view is attached. It re-shows terms for the current listing and then
        // refreshes the view.
        view?.run {
            updateIfSameListing(listingSubject.value)
            onScreenResumed()
        }
    }

    override fun updateLoggedIn() {
        // Feeds the salary footer observer in onListingDisplayed, which waits until this holds a
        // value.
        loggedInSubject.value = sessionUtil.isLoggedIn()
    }

    fun setApplyFlowPending(isPending: Boolean) {
        isApplyFlowPending = isPending
    }

    fun resetApplyState() {
        // Re-runs the apply-flow decision for the current listing. Does nothing when none is
        // loaded.
        listingSubject.value?.let { updateApplyState(it) }
    }

    override fun trackEvent(name: String, data: Map<String, String>) {
        // Does nothing until a listing is loaded, because every tracked field comes from it.
        listingSubject.value?.let {
            singleListingEventTrackingRepository.trackListingEvent(
                name,
                data,
                it.serverId,
                it.countryCode,
                it.companyId,
                listingTrackingData,
                it.listingPerformance,
                it.jobCategory
            )
        }
    }

    // Disposes only the saving delegate. onDestroy is the full teardown.
    override fun dispose() {
        savingOfferFunctionalityDelegate.dispose()
    }

    override fun isLoginRequired(): Boolean {
        return listingRecommendationsFunctionalityDelegate.isLoginRequired()
    }

    override fun openResetPassword(
        isInitialView: Boolean,
        isFromRecommendation: Boolean,
        searchContext: String?,
        trackingData: SearchAndListingTrackingInfo?,
        pageSource: String?,
        pageSection: String?
    ) {
        // Defers page-view and screen-open tracking until a fetch ends. entryPoint is read when
        // the observer fires, and nothing is tracked if no listing was loaded.
        loadCompleteSubject.observeNextNonNull {
            val listing = listingSubject.value ?: return@observeNextNonNull
            pageViewTrackingRepository.trackPageView(
                trackingData,
                pageSource,
                pageSection
            )
            singleListingEventTrackingRepository.openListingScreen(
                entryPoint,
                isFromRecommendation,
                listing,
                searchContext,
                trackingData,
                isInitialView
            )
        }
    }

    override fun showError(createAlert: JobAlertCreationMode) {
        // Failures are only logged by CreateAutomaticJobAgentObserver.
        createAutomaticJobAgentUseCase.execute(CreateAutomaticJobAgentObserver(), createAlert)
    }

    // Fetches the listing by listingServerId.
    override fun showRetry() {
        fetchListingUseCase.execute(object : SubscriberBase<ListingModel>() {
            override fun onNext(result: ListingModel) {
                Timber.d("Got listing $result")
                // Set before the value is published, so the checks triggered by rendering already
                // see the listing as loaded.
                isListingLoaded = true
                listingSubject.value = result
                // Salary is published only when present, so a listing without salary leaves any
                // earlier salary value in place.
                result.salaryDetails?.let { salarySubject.value = it }
                checkLoadingComplete()
            }

            override fun onComplete() {
                // Fires on completion and on error alike, so work waiting for the end of the load
                // always runs.
                loadCompleteSubject.value = Unit
            }

            override fun onError(e: Throwable) {
                Timber.w(e)
                loadCompleteSubject.value = Unit
                handleListingError(e)
            }
        }, listingServerId)
    }

    private fun loadRecommendations(listingServerId: String) {
        // loadOffers comes from the recommendations delegate. A failure marks an error and lets
        // checkLoadingComplete show the error state.
        loadOffers(listingServerId, { onRecommendationsLoaded(it) }, {
            hasLoadingError = true
            isRecommendationsLoaded = false
            checkLoadingComplete()
        })
    }

    private fun updateListingItem(listing: OfferModel) {
        // Replaces every item whose offerId matches. If there is no match, the list is unchanged
        // but is still shown again.
        listingItems = listingItems.map { item ->
            if (item.offerId == listing.offerId) listing else item
        }
        view?.showOffers(listingItems)
    }

    private fun startApply(listing: ListingModel, isAutoApply: Boolean = false) {
        // Without an applyUrl nothing happens, including the completion callback.
        val applyUrl = listing.applyUrl ?: return
        setLoading(true)
        trace.recordListing(listing)
        // The view runs the callback when the apply content is done. Only then does apply count as
        // complete for checkLoadingComplete.
        view?.showEmailPrompt(applyUrl, object : Callback {
            override fun run() {
                isAutoApplyComplete = true
                checkLoadingComplete()
            }
        }, isAutoApply)
    }

    // After the first successful display, canAutoApply is false until openNextScreen starts a new
    // load.
    private fun finishInitialLoad() {
        isFreshLoad = false
        markListingAsSeen()
    }

    private fun loadApplyAndRecommendations(listing: ListingModel) {
        // Auto-apply shows the listing content before starting apply. Recommendations load in
        // every case.
        if (!isAutoApplyComplete && canAutoApply()) {
            showLoading()
            showListingContent(listing)
            startApply(listing, true)
        }
        loadRecommendations(listing.serverId)
    }

    private fun updateApplyState(model: ListingModel) {
        view?.run {
            // The apply flow is shown at most once per pending request, because the flag is
            // cleared before navigating. Otherwise the view gets showKeyboard.
            if (shouldShowApplyFlow(model)) {
                isApplyFlowPending = false
                showProgress()
                goBack()
            } else {
                showKeyboard()
            }
        }
    }

    private fun displayListing(model: ListingModel) {
        view?.showResetLink(model)
        updateApplyState(model)
    }

    private fun displayListingPreview(model: ListingModel) {
        view?.showHelpScreen(model)
    }

    private fun showListingHeader(model: ListingModel) {
        view?.showRegisterScreen(model)
    }

    // The listing is shown only when the listing, the apply form and the recommendations are all loaded
    private fun checkLoadingComplete() {
        if (isListingLoaded && isAutoApplyComplete && isRecommendationsLoaded) {
            hasLoadingError = false
            onListingDisplayed()
        } else if (hasLoadingError) {
            isInitialized = false
            view?.setLoading(true)
            view?.setSubmitEnabled(false)
            setLoading(false)
        }
    }

    private fun trackLoadTime() {
        // Milliseconds since loadStartTime. If no view is attached, the screen name falls back to
        // an empty string.
        val loadTime = System.currentTimeMillis() - loadStartTime
        val screenName = view?.getEmailAddress() ?: ""
        val screenEvent = WebViewAnalytics.buildScreenEventParams(screenName, loadTime)
        val contentEvent = WebViewAnalytics.buildContentLoadedParams(screenName, loadTime)
        singleListingEventTrackingRepository.trackEvent(screenEvent, contentEvent)
    }

    private fun resetLoadingState() {
        view?.setLoading(false)
        hasLoadingError = false
        isNavigationBlocked = false
    }

    private fun saveListingToRecentViews() {
        val alertData = preferencesRepository.getAutomaticJobAlertData()
        // Adds the id only once. The stored list is copied into a new ArrayList before appending,
        // so the original list is not changed.
        if (!alertData.viewedListingSinceWhatChange.contains(listingServerId)) {
            val updatedViewed = ArrayList(alertData.viewedListingSinceWhatChange)
            updatedViewed.add(listingServerId)
            val newAlertData = alertData.copy(
                viewedListingSinceWhatChange = updatedViewed
            )
            preferencesRepository.setAutomaticJobAlertData(newAlertData)
        }
    }

    private fun showAppRatingPromptFor(activity: Activity?) {
        // Does nothing when no activity is available.
        activity?.let(appRatingInstructor::requestAppRating)
    }

    override fun saveOrUnsaveOffer(
        offer: OfferModel,
        trackingData: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?
    ) {
        savingOfferFunctionalityDelegate.saveOrUnsaveOffer(
            offer,
            trackingData,
            trackingSource
        )
    }

    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        trackingData: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        listingRecommendationsFunctionalityDelegate.changeOfferSavedStatus(
            offer,
            position,
            trackingData,
            trackingSource,
            globalTrackingExcludedTrackers
        )
    }

    override fun getOffers(): List<OfferModel> {
        return listingRecommendationsFunctionalityDelegate.getOffers()
    }

    private fun showLoading() {
        view?.finishScreen()
    }

    private fun isFirstLoad(): Boolean {
        return isFreshLoad
    }

    private fun canAutoApply(): Boolean {
        // For example, on a fresh load with navigation not blocked this is true. After
        // finishInitialLoad it is false.
        return isFirstLoad() && !isNavigationBlocked
    }

    private fun shouldShowApplyFlow(model: ListingModel): Boolean {
        // For example, a pending flag on a listing that is not expired and has no apply status
        // gives true. An expired listing gives false.
        return isApplyFlowPending && !model.isExpired && !model.hasApplyStatus
    }

    private fun updateEntryPointFlag() {
        // Keeps the pending flag only when the entry point reports an apply flow. A null entry
        // point gives false.
        isApplyFlowPending = isApplyFlowPending && entryPoint?.isApplyFlow() == true
    }

    private fun subscribeJobAgentNotification() {
        scheduleJobAgentCreationNotificationUseCase.executeWithAction(
            completeAction = JobAgentNotificationCompleteAction,
        )
    }

    private fun preloadScreeningQuestions(listingServerId: String, applyType: ApplyType) {
        // Runs only when the screening-questions feature is enabled and the listing uses native
        // apply.
        if (featureResolver.isEnabled(FeatureFlag.SCREENING_QUESTIONS) &&
            applyType == ApplyType.NATIVE
        ) {
            preloadScreeningQuestionsUseCase.execute(
                CallbackSingleObserver(),
                ScreeningQuestionsPreloadUseCase.Params(listingServerId)
            )

            getScreeningQuestionsUseCase.execute(object : SubscriberBase<DataResult<List<ScreeningQuestion>>>() {
                override fun onNext(dataResult: DataResult<List<ScreeningQuestion>>) {
                    // Success makes the retry control visible only when questions exist. Loading
                    // hides it. Any other result leaves it unchanged.
                    if (dataResult is DataResult.Success) {
                        view?.setRetryVisible((dataResult.dataModel as Collection<*>).isNotEmpty())
                    } else if (dataResult is DataResult.Loading) {
                        view?.setRetryVisible(false)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            }, GetScreeningQuestionsUseCase.Params(listingServerId))
        }
    }

    private fun updateIfSameListing(listingModel: ListingModel?) {
        // Needs both a current localId and a model. The terms are re-shown only when the two
        // localIds are equal.
        if (listingSubject.value?.localId == null || listingModel == null) return
        if (listingSubject.value?.localId == listingModel.localId) {
            showListingModel(listingModel)
        }
    }

    private fun showListingModel(newModel: ListingModel) {
        view?.showTerms(newModel)
    }

    private fun handleListingError(e: Throwable) {
        hasLoadingError = true
        isListingLoaded = false
        // A not-found failure also clears the email field before the error state is evaluated.
        if (e.isNotFound()) {
            view?.clearEmailField()
        }
        checkLoadingComplete()
    }

    private fun showListingContent(model: ListingModel) {
        // Returns early without a view. An expired listing also calls hideError.
        if (view == null) return
        view?.let {
            it.showLoginScreen(model)
            if (model.isExpired) {
                it.hideError()
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        // Loading state is shown through the view's button-enabled flag.
        view?.setButtonEnabled(loading)
    }

    private fun onListingDisplayed() {
        resetLoadingState()
        view?.setSubmitEnabled(true)
        if (!isLoadTimeTracked) {
            isLoadTimeTracked = true
            trackLoadTime()
        }
        trace.stop()
        finishInitialLoad()
        // The remaining steps need an attached view, and the same view instance is captured for
        // the salary observer.
        val listingView = view ?: return
        listingView.showSuccessMessage()
        // Earlier salary observers are removed first, so repeated displays do not stack footer
        // callbacks.
        salarySubject.removeAllCallbacks()
        salarySubject.observeWithCurrent { salary ->
            val isLoggedIn = loggedInSubject.value ?: return@observeWithCurrent
            listingView.showFooter(salary, isLoggedIn)
        }
        // Recruiter-contact observing, recording the recent view and the job-alert check run once,
        // or again after an error reset the flag.
        if (!isInitialized) {
            observeRecruiterContact()
            saveListingToRecentViews()
            observeShouldCreateAlert()
            isInitialized = true
        }
        view?.showOffers(listingItems)
        setLoading(false)
    }

    private fun trackPageView(pageViewData: SalaryType) {
        pageViewTrackingRepository.showSearchResult(pageViewData)
    }

    private fun observeShouldCreateAlert() {
        shouldCreateJobAlertUseCase.executeWithActions(
            onNextAction = { shouldCreateAlert ->
                view?.showSnackbar(shouldCreateAlert)
            }
        )
    }

    private fun observeRecruiterContact() {
        if (featureResolver.isEnabled(FeatureFlag.LISTING_RECRUITER_CONTACT)) {
            listingSubject.observeNextNonNull {
                view?.run {
                    showEmailSentDialog(it.recruiterContact ?: return@observeNextNonNull)
                }
            }
        }
    }

    private fun markListingAsSeen() {
        // Needs the listing and both of its ids. A wasSeen of null counts as unseen, and the copy
        // is published only when the listing is not already marked as seen.
        val listing = listingSubject.value
        val localId = listingSubject.value?.localId
        val serverId = listingSubject.value?.serverId
        if (listing != null && localId != null && serverId != null) {
            view?.showDialogMessage(localId, serverId)
            if (listing.wasSeen != true) {
                listingSubject.value = listing.copy(wasSeen = true)
            }
        }
    }

    private class CreateAutomaticJobAgentObserver : CallbackCompletableObserver() {

        override fun onError(e: Throwable) {
            Timber.e(e, "Automatic creation of JA failed")
        }
    }

    // Reads the view at invocation time, so a detached view gives a null activity and no prompt.
    private class AppRatingAllowedCallback(private val presenter: ListingFragmentPresenter) : (Boolean) -> Unit {
        override fun invoke(allowed: Boolean) {
            if (allowed) {
                presenter.showAppRatingPromptFor(presenter.view?.provideActivity())
            }
        }
    }

    // A single stateless instance is enough because completion is only logged.
    private object JobAgentNotificationCompleteAction : () -> Unit {
        override fun invoke() {
            Timber.d("scheduleJobAgentCreationNotificationUseCase execution complete")
        }
    }

    // Sync results are only logged, and errors are logged as warnings.
    private class AppliedJobsSyncObserver : CallbackCompletableObserver() {
        override fun onComplete() {
            Timber.d("Applied jobs sync complete")
        }

        override fun onError(e: Throwable) {
            Timber.w(e)
        }
    }

}

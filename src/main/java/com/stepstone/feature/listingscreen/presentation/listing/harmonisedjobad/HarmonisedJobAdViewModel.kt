/*
 * Runs a job ad detail screen. load picks one of three start paths: deep link, push notification
 * (after app initialization), or direct. Each ad it shows becomes a JobAdParams held in
 * jobAdStateFlow. When harmonised apply is enabled, the ad id is translated to a harmonised id and
 * then an apply web config is fetched; apply opens only when the user asked for it, the ad data
 * has arrived and both values exist. One-shot UI actions go out through viewEvents, login changes
 * update loggedInStateFlow and can release a waiting apply, and recommendation selections are
 * stacked so goBack can restore earlier ads.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.DeepLinkRouter
import app.contract.FeatureFlags
import app.contract.LoginEvents
import app.data.repository.ListingTracker
import app.experiments.FeatureFlag
import app.initialization.InitializationListener
import jobad.JobAdData
import app.listing.activity.ListingActivityExtrasModel
import app.livedata.SingleEventLiveData
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import app.search.navigation.ListingNavigator
import app.search.navigation.SearchScreenPresenter
import app.tracking.SearchAndListingTrackingInfo
import tracking2.TrackingSource
import apply.jobad.JobAd as JobAdParams
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.listingscreen.data.JobAdSupportedTrackersProvider
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * supportedTrackerProvider is not kept as a field; it is only used once to build trackingData.
 */
internal class HarmonisedJobAdViewModel @Inject constructor(
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val checkAlertValidityUseCase: SCCheckAlertValidityUseCase,
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val translateJobAdIdUseCase: TranslateListingIdUseCase,
    private val applyFlowUseCase: ApplyFlowUseCase,
    private val featureResolver: FeatureFlags,
    supportedTrackerProvider: JobAdSupportedTrackersProvider,
    private val eventTrackingRepository: ListingTracker,
    private val jobAdEventTrackingRepository: ListingNavigator,
    private val pageViewTrackingRepository: SearchScreenPresenter,
    private val deepLinkingService: DeepLinkRouter,
    private val localeUtil: SCLocaleUtil,
    private val sessionUtil: SCSessionUtil
) : ViewModel() {

    /**
     * Events the screen reacts to once through SingleEventLiveData.
     */
    sealed class ViewEvent {
        object ShowError : ViewEvent()
        /**
         * applyOpenType is 1 when onApplyClicked posts this event with the feature flag off.
         */
        data class OpenApply(
            val jobAdData: JobAdData,
            val applyOpenType: Int = 0
        ) : ViewEvent()
        /**
         * applyOpenType is OPEN_HARMONISED_APPLY (1) when openApply posts this event, and the
         * default 0 when maybeOpenApply posts it.
         */
        data class OpenHarmonisedApply(
            val jodAdId: String,
            val harmonisedJodAdId: String,
            val jobAdPerformance: String?,
            val applyOpenType: Int = 0,
            val applyWebConfig: ApplyWebConfig
        ) : ViewEvent()
        object RefreshAlert : ViewEvent()
        class OpenCountry(val country: String) : ViewEvent()
        object ShowLogin : ViewEvent()
        object NavigateBack : ViewEvent()
    }

    /**
     * Extras of the ad the screen was opened with; they stay the same while recommendations are
     * browsed, and they are null-safe everywhere they are read.
     */
    private var jobAd: ListingActivityExtrasModel? = null
    /**
     * Every result of this ViewModel goes through here: errors, navigation, and the events that
     * open apply or login.
     */
    val viewEvents = SingleEventLiveData<ViewEvent>()
    private var entryPoint: SCListingScreenEntryPoint? = null
    /**
     * The id passed to load; comparing against it tells the original ad apart from recommendations
     * in trackJobAdView, onSaveClicked and trackJobAdAction.
     */
    private var jobAdId: String? = null
    /**
     * True only while an apply waits on data, a harmonised id or a config; it is cleared by
     * openApply, maybeOpenApply and resetApplyPending.
     */
    private var applyPending = false
    /**
     * Set by updateJobAdTitle when ad data arrives and reset when a recommendation is selected;
     * both apply paths require it.
     */
    private var jobAdLoaded = false
    /**
     * False after goBack so that a restored ad is not marked as seen again; load and
     * recommendation selection set it back to true.
     */
    private var shouldMarkAsSeen = true
    /**
     * Null until the first showJobAd; later async results are written into copies of whatever
     * value is current.
     */
    private val jobAdStateMutable = MutableStateFlow<JobAdParams?>(null)
    val jobAdStateFlow = jobAdStateMutable.asStateFlow()
    /**
     * Starts from the session at construction; LoginEventObserver keeps it up to date afterwards.
     */
    private val loggedInStateMutable = MutableStateFlow(sessionUtil.isLoggedIn())
    val loggedInStateFlow = loggedInStateMutable.asStateFlow()
    val trackingData = supportedTrackerProvider.buildConfiguration()

    // job ads shown before the currently selected recommendation, restored by goBack()
    private val previousJobAds = Stack<JobAdParams>()

    /**
     * Runs before any load: a logged-out user gets ShowLogin at once. The login subscription lasts
     * for the ViewModel's life and is disposed in onCleared.
     */
    init {
        if (!isUserLoggedIn()) {
            showLoginRequired()
        }
        listenForLoginEventUseCase.execute(LoginEventObserver(), null)
    }

    /**
     * Both notification entry points wait for app initialization before showing the ad.
     */
    private fun isPushNotificationEntry(): Boolean = entryPoint == SCListingScreenEntryPoint.SinglePushNotification ||
        entryPoint == SCListingScreenEntryPoint.SingleSavedJobNotification

    /**
     * Used only for SinglePushNotification entries. If the alert exists, its new-offers count is
     * reset and the ad is shown; otherwise ShowError is posted. criteriaId is null when the extras
     * are missing.
     */
    inner class AlertExistenceCallback(private val jobAdId: String) : CallbackMaybeObserver<Boolean>() {
        override fun onSuccess(alertExists: Boolean) {
            if (alertExists) {
                val criteriaId = jobAd?.criteriaId?.toString()
                resetNewOffersCountForAlertUseCase.execute(CallbackCompletableObserver(), criteriaId)
                showJobAd(jobAdId)
            } else {
                viewEvents.postValue(ViewEvent.ShowError)
                timber.log.Timber.e("Something went wrong! The user clicked a push notification for which no alert existed in the database.")
            }
        }

        override fun onError(throwable: Throwable) {
            viewEvents.postValue(ViewEvent.ShowError)
            timber.log.Timber.e(throwable)
        }
    }

    /**
     * Handed to the application initializer. The ad is shown only from onInitialized; on failure
     * nothing is posted.
     */
    inner class PushNotificationListener(private val jobAdId: String) : InitializationListener {
        override fun onInitializationFailed() {
        }

        /**
         * A single push notification first checks the alert, while a saved-job notification shows
         * the ad directly.
         */
        override fun onInitialized() {
            /* initialization is complete, so show the detail screen */
            if (entryPoint == SCListingScreenEntryPoint.SinglePushNotification)
                checkAlertValidity(jobAdId)
            else
                showJobAd(jobAdId)
        }
    }

    private fun isUserLoggedIn(): Boolean = sessionUtil.isLoggedIn()
    /**
     * Starts initialization; the ad appears later from PushNotificationListener.onInitialized.
     */
    private fun showPushNotificationDialog(jobAdId: String) {
        applicationInitializerProxy.initialize(PushNotificationListener(jobAdId))
    }

    /**
     * Publishes each login state. If an apply is waiting, it retries maybeOpenApply, which still
     * needs the ad data and a config.
     */
    inner class LoginEventObserver : SubscriberAdapter<LoginEvents.LoginEventResult>() {
        override fun onNext(loginEvent: LoginEvents.LoginEventResult) {
            loggedInStateMutable.value = loginEvent.isLoggedIn
            if (applyPending) {
                maybeOpenApply()
            }
        }
    }

    /**
     * Clears applyPending before posting, so a later login event or data arrival cannot open apply
     * a second time. Records the apply click first.
     */
    private fun openApply(
        jobAdId: String,
        harmonisedJobAdId: String,
        applyWebConfig: ApplyWebConfig,
        jobAdPerformance: String?
    ) {
        applyPending = false
        trackApplyClick(jobAdId, jobAdPerformance)
        viewEvents.postValue(
            ViewEvent.OpenHarmonisedApply(
                jodAdId = jobAdId,
                harmonisedJodAdId = harmonisedJobAdId,
                jobAdPerformance = jobAdPerformance,
                applyOpenType = OPEN_HARMONISED_APPLY,
                applyWebConfig = applyWebConfig
            )
        )
    }

    /**
     * Opens apply only when all four conditions hold. For example, pending and loaded but no
     * config yet means nothing happens here, and fetchApplyWebConfig opens apply once the config
     * comes back. This path records no apply click.
     */
    private fun maybeOpenApply() {
        val jobAdState = jobAdStateFlow.value
        val applyWebConfig = jobAdState?.applyWebConfig
        val harmonisedJobAdId = jobAdState?.harmonisedJobAdId
        if (applyPending && jobAdLoaded && applyWebConfig != null && harmonisedJobAdId != null) {
            applyPending = false
            viewEvents.postValue(
                ViewEvent.OpenHarmonisedApply(
                    jodAdId = jobAdState.jobAdId,
                    harmonisedJodAdId = harmonisedJobAdId,
                    jobAdPerformance = jobAdState.jobAdPerformance,
                    applyWebConfig = applyWebConfig
                )
            )
        }
    }

    /**
     * Null when there are no extras or no deep link URL.
     */
    private fun getJobAdUri(): Uri? = jobAd?.deepLinkUrl?.let { Uri.parse(it) }

    private fun trackApplyClick(jobAdId: String, jobAdPerformance: String?) {
        eventTrackingRepository.trackApplyClicked(
            jobAdId = jobAdId,
            listingCountryCode = null,
            listingCategory = null,
            searchAndListingTrackingInfo = jobAd?.searchAndListingTrackingInfo,
            point = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
    }

    /**
     * The state is replaced only for a different id, so a repeated show of the same ad keeps its
     * stored values. A missing harmonised id triggers translation, a harmonised id without a
     * config triggers a config fetch, and both present triggers nothing (as with a state restored
     * by goBack). The current applyPending value is passed along as a snapshot.
     */
    private fun applyJobAdState(jobAdParams: JobAdParams) {
        if (jobAdStateFlow.value?.jobAdId != jobAdParams.jobAdId) {
            jobAdStateMutable.value = jobAdParams
        }
        val harmonisedJobAdId = jobAdParams.harmonisedJobAdId
        if (harmonisedJobAdId == null) {
            translateJobAdId(jobAdParams.jobAdId, applyPending)
        } else if (jobAdParams.applyWebConfig == null) {
            fetchApplyWebConfig(jobAdParams.jobAdId, harmonisedJobAdId, applyPending)
        }
    }

    /**
     * Fixed source and page constants mark recommendation traffic; the position is left null by
     * every caller in this class.
     */
    private fun createRecommendationTracking(recommendationPosition: Int? = null): SearchAndListingTrackingInfo {
        return SearchAndListingTrackingInfo(
            listingSource = CTA_AI_RECO,
            recommendationPage = CTA_AI_RECO_TEXT,
            recommendationPosition = recommendationPosition
        )
    }

    /**
     * Defaults come from the original extras and entry point. The JobAdParams arguments are
     * positional: id, harmonised id, performance, config, tracking, entry point, trackLoadingTime.
     */
    private fun showJobAd(
        jobAdId: String,
        harmonisedJobAdId: String? = null,
        jobAdPerformance: String? = null,
        trackingInfo: SearchAndListingTrackingInfo? = jobAd?.searchAndListingTrackingInfo,
        entryPoint: SCListingScreenEntryPoint? = this.entryPoint,
        trackLoadingTime: Boolean = true,
        applyWebConfig: ApplyWebConfig? = null
    ) {
        applyJobAdState(JobAdParams(jobAdId, harmonisedJobAdId, jobAdPerformance, applyWebConfig, trackingInfo, entryPoint, trackLoadingTime))
        trackJobAdPageView(trackingInfo)
    }

    private fun openJobAdById(jobAdId: String) {
        showJobAd(jobAdId)
    }

    private fun onAlertCreated() {
        viewEvents.postValue(ViewEvent.RefreshAlert)
    }

    /**
     * Resolves the deep link's country and asks the screen to open it; with no URI it posts
     * ShowError.
     */
    private fun handleDeepLink() {
        getJobAdUri()?.let { uri ->
            val country = deepLinkingService.getCountryCode(uri)
            viewEvents.postValue(ViewEvent.OpenCountry(country))
        } ?: viewEvents.postValue(ViewEvent.ShowError)
    }

    private fun showLoginRequired() {
        viewEvents.postValue(ViewEvent.ShowLogin)
    }

    /**
     * An id equal to the loaded one is tracked with the original entry point and extras. Any other
     * id is tracked as a recommendation without a deep link.
     */
    private fun trackJobAdView(jobAdId: String, jobAdPerformance: String?) {
        if (jobAdId == this.jobAdId) {
            jobAdEventTrackingRepository.openListing(
                jobAdId = jobAdId,
                jobAdPerformance = jobAdPerformance,
                screenEntryPoint = entryPoint,
                isSearchJobAd = jobAd?.searchType != null,
                deepLink = jobAd?.deepLinkUrl,
                searchAndListingTrackingInfo = jobAd?.searchAndListingTrackingInfo,
                trackingConfigProvider = trackingData
            )
        } else {
            jobAdEventTrackingRepository.openListing(
                jobAdId = jobAdId,
                jobAdPerformance = jobAdPerformance,
                screenEntryPoint = SCListingScreenEntryPoint.Recommendation,
                isSearchJobAd = false,
                deepLink = null,
                searchAndListingTrackingInfo = createRecommendationTracking(),
                trackingConfigProvider = trackingData
            )
        }
    }

    /**
     * Skipped entirely when no extras were given; the jobAdPerformance slot receives the entry
     * point's source name.
     */
    private fun trackJobAdPageView(trackingInfo: SearchAndListingTrackingInfo?) {
        if (jobAd != null) {
            pageViewTrackingRepository.trackShowListingPageView(
                searchAndListingTrackingInfo = trackingInfo,
                jobAdPerformance = entryPoint?.getSourceName(),
                listingTrackingCode = jobAd?.trackingCode,
                trackingConfigProvider = trackingData
            )
        }
    }

    /**
     * Called when ad data arrives. It copies the performance into the state (which stays null if
     * no ad is shown), marks the ad as loaded, then retries a waiting apply.
     */
    private fun updateJobAdTitle(jobAdPerformance: String?) {
        jobAdStateMutable.value = jobAdStateFlow.value?.copy(jobAdPerformance = jobAdPerformance)
        jobAdLoaded = true
        maybeOpenApply()
    }

    /**
     * Does nothing while HARMONIZED_APPLY is off. The performance is captured before the async
     * call. On success the harmonised id is stored and the config is fetched; on failure the error
     * is logged and ShowError is posted.
     */
    private fun translateJobAdId(jobAdId: String, applyPending: Boolean) {
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            val jobAdPerformance = jobAdStateFlow.value?.jobAdPerformance
            translateJobAdIdUseCase.executeWithActions(
                jobAdId,
                { harmonisedJobAdId ->
                    jobAdStateMutable.value = jobAdStateFlow.value?.copy(harmonisedJobAdId = harmonisedJobAdId)
                    fetchApplyWebConfig(jobAdId, harmonisedJobAdId, applyPending, jobAdPerformance)
                },
                {
                    timber.log.Timber.w(it)
                    viewEvents.postValue(ViewEvent.ShowError)
                }
            )
        }
    }

    /**
     * Only a multi-country locale with a missing or unsupported URI goes to the country redirect;
     * a single-country locale always opens by id.
     */
    private fun openJobAdOrDeepLink(jobAdId: String) {
        val uri = getJobAdUri()
        if (localeUtil.hasMultipleCountries() && (uri == null || !deepLinkingService.isSupported(uri))) {
            handleDeepLink()
        } else {
            openJobAdById(jobAdId)
        }
    }

    /**
     * criteriaId is null when the screen has no extras.
     */
    private fun checkAlertValidity(jobAdId: String) {
        val criteriaId = jobAd?.criteriaId?.toString()
        checkAlertValidityUseCase.execute(AlertExistenceCallback(jobAdId), criteriaId)
    }

    /**
     * The coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared. Apply
     * opens here only if the passed flag is set and the data is already loaded. If the data
     * arrives later, updateJobAdTitle calls maybeOpenApply, which finds the stored config as long
     * as the applyPending field is still true.
     */
    private fun fetchApplyWebConfig(
        jobAdId: String,
        harmonisedJobAdId: String,
        applyPending: Boolean,
        jobAdPerformance: String? = jobAdStateFlow.value?.jobAdPerformance
    ) {
        viewModelScope.launch {
            val applyWebConfig = applyFlowUseCase.getApplyWebConfig(harmonisedJobAdId)
            jobAdStateMutable.value = jobAdStateFlow.value?.copy(applyWebConfig = applyWebConfig)
            if (applyPending && jobAdLoaded) {
                openApply(jobAdId, harmonisedJobAdId, applyWebConfig, jobAdPerformance)
            }
        }
    }

    /**
     * With an empty stack it leaves the screen. Otherwise it restores the previous ad without
     * load-time tracking, and marks it so it is not recorded as seen again.
     */
    fun goBack() {
        if (previousJobAds.isEmpty()) {
            viewEvents.postValue(ViewEvent.NavigateBack)
        } else {
            shouldMarkAsSeen = false
            previousJobAds.pop().run {
                showJobAd(jobAdId, harmonisedJobAdId, jobAdPerformance, trackingInfo, entryPoint, false, applyWebConfig)
            }
        }
    }

    /**
     * Resets per-screen state. applyPending survives only for apply-flow entry points; for
     * example, true with a non-apply entry becomes false. A deep link takes priority over a
     * notification, and both take priority over a direct show.
     */
    fun load(
        jobAdId: String,
        jobAd: ListingActivityExtrasModel?,
        entryPoint: SCListingScreenEntryPoint?,
        applyPending: Boolean
    ) {
        this.jobAdId = jobAdId
        this.jobAd = jobAd
        this.entryPoint = entryPoint
        this.shouldMarkAsSeen = true
        this.applyPending = applyPending && entryPoint?.isApplyFlow() == true

        if (entryPoint?.isDeepLink() == true) {
            openJobAdOrDeepLink(jobAdId)
        } else if (isPushNotificationEntry()) {
            showPushNotificationDialog(jobAdId)
        } else {
            showJobAd(jobAdId)
        }
    }

    /**
     * Lets the screen drop a waiting apply so that no later login event or data arrival opens it.
     */
    fun resetApplyPending() {
        applyPending = false
    }

    /**
     * Marks the ad as seen only when shouldMarkAsSeen allows it, but records the view for every ad
     * that has an id.
     */
    fun onJobAdDataReceived(jobAdData: JobAdData) {
        updateJobAdTitle(jobAdData.jobAdPerformance)
        jobAdData.jobAdId?.let { jobAdId ->
            if (shouldMarkAsSeen) {
                markListingAsSeenUseCase.execute(params = MarkListingAsSeenUseCase.Params(jobAdId))
            }
            trackJobAdView(jobAdId, jobAdData.jobAdPerformance)
        }
    }

    /**
     * With the flag off, the legacy apply opens. Otherwise a missing id posts ShowError. If both
     * the harmonised id and the config are known, apply opens at once. With only the harmonised
     * id, the config is fetched; with neither, the id is translated. Both of these pass true as a
     * snapshot without setting the applyPending field.
     */
    fun onApplyClicked(jobAdData: JobAdData) {
        if (!featureResolver.isEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            viewEvents.postValue(ViewEvent.OpenApply(jobAdData = jobAdData, applyOpenType = 1))
            return
        }

        val harmonisedJobAdId = jobAdData.harmonisedJobAdId
        val jobAdId = jobAdData.jobAdId
        val applyWebConfig = jobAdStateMutable.value?.applyWebConfig

        if (jobAdId == null) {
            viewEvents.postValue(ViewEvent.ShowError)
            return
        }

        if (harmonisedJobAdId != null && applyWebConfig != null) {
            openApply(jobAdId, harmonisedJobAdId, applyWebConfig, jobAdData.jobAdPerformance)
            return
        }

        if (harmonisedJobAdId != null) {
            fetchApplyWebConfig(jobAdId, harmonisedJobAdId, true, jobAdData.jobAdPerformance)
        } else {
            translateJobAdId(jobAdId, true)
        }
    }

    /**
     * Reselecting the ad already shown is ignored. Otherwise the current state is pushed so goBack
     * can restore it, and the seen and loaded flags are reset for the new ad.
     */
    fun onRecommendedJobAdSelected(jobAdData: JobAdData) {
        jobAdData.jobAdId?.let { jobAdId ->
            if (jobAdStateFlow.value?.jobAdId != jobAdId) {
                previousJobAds.push(jobAdStateFlow.value)
                shouldMarkAsSeen = true
                jobAdLoaded = false
                showJobAd(
                    jobAdId = jobAdId,
                    harmonisedJobAdId = jobAdData.harmonisedJobAdId,
                    jobAdPerformance = jobAdData.jobAdPerformance,
                    trackingInfo = createRecommendationTracking(),
                    entryPoint = SCListingScreenEntryPoint.Recommendation
                )
            }
        }
    }

    /**
     * Tracking distinguishes the original ad from recommendations. The performance is parsed as a
     * double, so "12.5" becomes 12.5 and non-numeric text becomes null.
     */
    fun onSaveClicked(jobAdData: JobAdData) {
        jobAdData.jobAdId?.let { jobAdId ->
            val isCurrentJobAd = jobAdId == this.jobAdId
            val trackingInfo = if (isCurrentJobAd) jobAd?.searchAndListingTrackingInfo else createRecommendationTracking()
            eventTrackingRepository.trackJobSaved(
                jobAdId = jobAdId,
                listingCountryCode = null,
                listingCategory = null,
                jobCompanyId = null,
                listingSector = null,
                searchAndListingTrackingInfo = trackingInfo,
                source = TrackingSource.fromSource(
                    sourceOfSave = jobAdData.source,
                    sourceIsJobAd = isCurrentJobAd
                ),
                listingPerformance = jobAdData.jobAdPerformance?.let { it.toDoubleOrNull() },
                globalTrackingExcludedTrackers = trackingData.tealiumSupportedTrackers
            )
        }
        // Runs even when the ad has no id; if the rating prompt should show, RefreshAlert is
        // posted.
        emitEventSavedUseCase.executeWithAction {
            shouldShowPromptUseCase.executeWithSuccessAction { shouldShowRatingPrompt ->
                if (shouldShowRatingPrompt) {
                    onAlertCreated()
                }
            }
        }
    }

    /**
     * Uses the same original-versus-recommendation split as onSaveClicked, and records nothing
     * when the id is null.
     */
    fun trackJobAdAction(jobAdData: JobAdData) {
        jobAdData.jobAdId?.let { jobAdId ->
            val isCurrentJobAd = jobAdId == this.jobAdId
            val trackingInfo = if (isCurrentJobAd) jobAd?.searchAndListingTrackingInfo else createRecommendationTracking()
            eventTrackingRepository.trackJobAdView(
                jobAdId = jobAdId,
                searchAndListingTrackingInfo = trackingInfo,
                source = TrackingSource.fromSource(
                    sourceOfSave = jobAdData.source,
                    sourceIsJobAd = isCurrentJobAd
                ),
                globalTrackingExcludedTrackers = trackingData.tealiumSupportedTrackers
            )
        }
    }

    /**
     * Ends the login subscription started in init.
     */
    override fun onCleared() {
        super.onCleared()
        listenForLoginEventUseCase.dispose()
    }
}

/**
 * Value sent as applyOpenType by openApply.
 */
private const val OPEN_HARMONISED_APPLY = 1

private const val CTA_AI_RECO = "Listing_Listing-recommender"
private const val CTA_AI_RECO_TEXT = "Listing:Listing engine"

/*
 * Drives the single job listing screen: it fetches a listing by its server id, keeps the latest
 * copy in an observable property and renders it into the attached view, while also handling save,
 * archive, apply-entry and tracking actions. openListingDetails must run first, because it stores
 * the lateinit id and result handlers and starts the subscriptions for saved, apply-status and
 * applied-jobs changes. Each listing from a subscriber goes through listingState, whose observer
 * from init renders it; a fully loaded listing also opens its web content, and the content
 * callback ends the initial load. Load errors set needsRefresh so the next resume fetches again,
 * and onDestroy disposes the use cases and clears the properties.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter

import android.app.Activity
import android.view.View

import com.stepstone.base.R
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.core.common.ObservableProperty
import com.stepstone.base.core.singlelisting.domain.interactor.SCFetchListingUseCase
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.AlreadyAppliedJobActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInBeforeApplyActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSeeSalaryActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace
import app.callback3.Callback
import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCSaveListingUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.ApplyStatus
import app.listing2.ApplyType
import com.stepstone.base.domain.model.Listing
import com.stepstone.base.domain.model.ListingItemModel
import app.listing2.SalaryDetailsModel as Salary
import app.listing2.SalaryType as SalaryInfo
import com.stepstone.base.domain.model.SaveListingParams
import com.stepstone.base.domain.model.UnsaveListingParams
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.domain.model.origin.ActionOrigin
import app.account.view.ForgottenPasswordPresenter
import app.account.view.ForgottenPasswordView
import app.listing.callback.ListingFragmentListener
import app.search.navigation.SearchScreenPresenter
import app.search.navigation.SearchResultsView
import app.base.BasePresenter as SCPresenter
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate as ArchiveApplicationFunctionality
import com.stepstone.base.presentation.OffersListView
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.presentation.appstepper.model.AppStepperListingData
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider
import com.stepstone.base.util.SCSessionUtil
import androidx.annotation.OpenForTesting
import subscriber.SubscriberBase

import toothpick.InjectConstructor

/**
 * Interface members not written here, such as archiveApplicationWithCallback, loadRecommendations
 * and clearRecommendations, come from the supertypes; the two interfaces named with by are
 * implemented by forwarding to the injected delegates.
 */
@OpenForTesting
@InjectConstructor
class SCListingFragmentPresenter(
    private val trace: SCListingContentLoadTrace,
    private val preferencesRepository: PreferencesRepository,
    private val listingModelMapper: SCListingModelMapper,
    private val appStepperStateComponentProvider: AppStepperStateComponentProvider,
    private val appStepperEventTrackingRepository: AppStepperEventTrackingRepository,
    private val singleListingEventTrackingRepository: SearchResultsView,
    private val fetchListingUseCase: SCFetchListingUseCase,
    private val favouriteChangeEventUseCase: SCGetUpdatedSavedJobUseCase,
    private val saveListingUseCase: SCSaveListingUseCase,
    private val unsaveOfferUseCase: SCUnsaveOfferUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val commonOnScreenMessage: SCCommonOnScreenMessage,
    private val featureResolver: FeatureResolver,
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
    private val pageViewTrackingRepository: SearchScreenPresenter,
    private val appRatingInstructor: AppRatingInstructor,
    private val sessionUtil: SCSessionUtil,
    archiveApplicationFunctionalityDelegate: ArchiveApplicationFunctionality,
    listingRecommendationsFunctionalityDelegate: OffersListView
) : SCPresenter<ForgottenPasswordView>(),
    ForgottenPasswordPresenter,
    ArchiveApplicationFunctionality by archiveApplicationFunctionalityDelegate,
    OffersListView by listingRecommendationsFunctionalityDelegate {

    // Whether the screen may start the apply flow by itself; narrowed by updateEntryPointFlag and
    // cleared once the flow starts or when the shown application is finished.
    private var fromEntryPoint: Boolean = false

    // Set once the apply teaser is shown; nothing in this class resets it, so the teaser appears
    // at most once per presenter and the plain apply button is no longer shown afterwards.
    private var teaserShown: Boolean = false

    private var entryPoint: SCScreenEntryPoint? = null

    // Set by openListingDetails; fetchListing, isListingSaved and loadListing read it, so calling
    // them earlier throws UninitializedPropertyAccessException.
    private lateinit var listingServerId: String

    private var trackingInfo: SearchAndListingTrackingInfo? = null

    // True after a load failure; it makes shouldReloadListing false and makes the next
    // onResumeListing fetch again.
    private var needsRefresh = false

    // Ordered handlers for onActivityResult, built in openListingDetails; only the first one that
    // accepts a result runs.
    private lateinit var activityResultCodeStrategiesList: List<ListingFragmentListener>

    // Holds the latest listing; the observer registered in init renders what is set here.
    private var listingState = ObservableProperty<Listing>()

    private val isLoggedIn = ObservableProperty<Boolean>()

    private val salaryState = ObservableProperty<Salary>(isLoggedIn)

    private val navigationTrigger = ObservableProperty<Unit>()

    // True until the web content of a fully loaded listing finishes; it decides both the spinner
    // on resume and whether loadListing renders content.
    private var isInitialLoad: Boolean = true

    init {
        // Registered at construction, so listings set by any subscriber are rendered without
        // further wiring.
        listingState.runObserveWhenPropertySet { listingModel ->
            renderListing(listingModel)
        }
    }

    // Asks the view rather than the listing model; false when no view is attached.
    private val isListingSaved: Boolean
        get() = getView()?.isListingSaved(listingServerId) ?: false

    val listingModel: Listing?
        get() = listingState.get()

    // Callback end of openWebView: stops the trace, hides loading and ends the initial load, which
    // also syncs the saved state.
    fun restartListing() {
        trace.stop()
        setLoading(false)
        finishInitialLoad()
        getView()?.let { view ->
            view.onListingLoaded()
            // showSalary needs both values: a salary that arrives before the login state is known
            // is skipped by the early return.
            salaryState.runObserveWhenPropertySet { salary ->
                val loggedIn = isLoggedIn.get() ?: return@runObserveWhenPropertySet
                view.showSalary(salary, loggedIn)
            }
        }
    }

    override fun showActionSheet() {
        // The component is chosen from the application's stepper state, with null passed when the
        // listing has no apply status; tracking runs even if no component was returned.
        listingState.runWhenPropertySet {
            val parentComponent = appStepperStateComponentProvider.getComponent(it.applyStatus?.appStepperState)
            getView()?.showActionSheet(parentComponent?.createActionSheet(false, AppStepperListingData(it), it.applyType))
            appStepperEventTrackingRepository.trackAppStepperState(parentComponent, it.applyType)
        }
    }

    override fun onRecommendationsRequested() {
        // Goes through loadListing, so during the initial load this also re-renders content and
        // reopens the web page, not only the recommendations.
        listingState.get()?.let {
            loadListing(it)
        }
    }

    override fun onSalaryInfoClicked() {
        listingState.runWhenPropertySet {
            // The true flag pairs with onApplicationArchived, whose undo calls archiveApplication
            // with false.
            archiveApplicationWithCallback(it.applyStatus?.applicationId, true, ::onApplicationArchived)

            appStepperEventTrackingRepository.trackAppStepperState(
                appStepperStateComponentProvider.getComponent(it.applyStatus?.appStepperState),
                it.applyType
            )
        }
    }

    override fun fetchListing() {
        fetchListingUseCase.execute(ListingSubscriber(), listingServerId)
    }

    override fun isUserLoggedIn() = sessionUtil.isLoggedIn()

    override fun onUnarchiveClicked() {
        listingState.runWhenPropertySet {
            // Mirror of onSalaryInfoClicked: false here, and the undo in onApplicationUnArchived
            // passes true.
            archiveApplicationWithCallback(it.applyStatus?.applicationId, false, ::onApplicationUnArchived)
            appStepperEventTrackingRepository.trackUnarchiveClicked()
        }
    }

    override fun markEntryPointConsumed() {
        preferencesRepository.setShowListingEntryPoint(false)
    }

    override fun updateLoggedInState() {
        isLoggedIn.set(sessionUtil.isLoggedIn())
    }

    override fun onResumeListing() {
        // Shows the spinner only while the initial load is still pending.
        setLoading(shouldShowLoading())
        reloadOrSync()
    }

    private fun setLoading(isLoading: Boolean) {
        getView()?.setLoading(isLoading)
    }

    private fun renderListing(listing: Listing) {
        // A fully loaded listing goes through the full path (status, content, recommendations,
        // bindings); otherwise only the preview view is shown.
        if (listing.isFullyLoaded) {
            renderListingPreview(listing)
        } else {
            renderListingState(listing)
        }
        updateSavedStatus(listing)
    }

    private fun updateActionButtons(listing: Listing) {
        // Buttons are only touched when a view is attached. Without a view, nothing happens.
        if (getView() == null) return

        getView()?.let {
            // Branches are exclusive and in priority order. Example: a native-apply listing on a
            // phone, flag on, not applied, not expired, fromEntryPoint false, shows the teaser;
            // the next bind finds teaserShown true and does nothing, since the third branch also
            // needs it false.
            when {
                isEntryPointEligible(listing) -> {
                    // Cleared first so later binds of the same listing do not start the apply flow
                    // again.
                    fromEntryPoint = false
                    it.startApplyFlow()
                    it.clearEntryPointAction()
                }
                isApplyTeaserEligible(listing) -> {
                    teaserShown = true
                    it.showApplyTeaser()
                }
                !teaserShown -> {
                    it.showApplyButton()
                }
            }
        }
    }

    fun updateSavedStatus(listing: Listing?) {
        // Only refresh the saved state when it belongs to the listing currently shown
        if (listingState.get()?.sourceCode != null && listing != null &&
            listingState.get()?.sourceCode == listing.sourceCode
        ) {
            updateSavedJob(listing)
        }
    }

    private fun finishInitialLoad() {
        // Ends the initial load; afterwards loadListing only hides the spinner and requests
        // recommendations.
        isInitialLoad = false
        syncSavedStatus()
    }

    private fun syncSavedStatus() {
        listingState.run {
            val listingModel = get()
            val sourceCode = get()?.sourceCode
            val offerId = get()?.offerId

            // All three values must be present and the view must report the current id as saved.
            if (listingModel != null && sourceCode != null && offerId != null && isListingSaved) {
                getView()?.markAsSaved(sourceCode, offerId)
                // Setting a copy re-renders through listingState; the isSaved check keeps repeated
                // syncs from setting an unchanged value again.
                listingModel.takeIf { it.isSaved != true }?.let {
                    listingState.set(it.copy(isSaved = true))
                }
            }
        }
    }

    private fun bindListing(listing: Listing) {
        getView()?.apply {
            bindListingHeader(listing)
            bindListingDetails(listing)
        }

        // Called even without a view, but updateActionButtons returns at once in that case.
        updateActionButtons(listing)
    }

    private fun renderListingState(listing: Listing) {
        getView()?.showListingPreview(listing)
    }

    private fun openWebView(listing: Listing) {
        // With no content URL nothing loads and restartListing is not reached from here, so
        // isInitialLoad stays true.
        listing.contentUrl?.let {
            setLoading(true)
            trace.start(listing)
            // The trace started above is stopped in restartListing once the view reports the
            // content.
            getView()?.loadContent(it, object : Callback {
                override fun onContentLoaded() {
                    restartListing()
                }
            })
        }
    }

    private fun notifyViewReady() {
        getView()?.onViewReady()
    }

    private fun loadListing(listing: Listing) {
        // Example: the first fetch, with isInitialLoad true and needsRefresh false, renders and
        // opens content; after a load error needsRefresh is true and only the spinner is hidden.
        if (shouldReloadListing()) {
            notifyViewReady()
            showListingContent(listing)
            openWebView(listing)
        } else {
            setLoading(false)
        }

        // Recommendations are requested on every call, whichever branch ran.
        loadRecommendations(listingServerId, isListingSaved, ::onRecommendationsAcquired)
    }

    private fun shouldReloadListing(): Boolean {
        return isInitialLoadPending() && !needsRefresh
    }

    private fun isInitialLoadPending(): Boolean {
        return isInitialLoad
    }

    private fun shouldShowLoading(): Boolean {
        return isInitialLoad
    }

    private fun showListingContent(listing: Listing) {
        getView()?.run {
            showListing(listing)
            // The applied state is shown on top of the listing, only for applied listings.
            if (listing.isApplied) {
                showAppliedState()
            }
        }
    }

    private fun showApplicationStatus(listing: Listing) {
        getView()?.showApplicationStatus(listing)
    }

    // Auto apply needs the entry-point flag plus a listing that is neither applied nor expired.
    private fun isEntryPointEligible(listing: Listing) = fromEntryPoint && !listing.isApplied && !listing.isExpired

    // All six conditions must hold; teaserShown makes it one-shot and tablets never get the
    // teaser.
    private fun isApplyTeaserEligible(listing: Listing) =
        listing.applyType == ApplyType.NATIVE &&
            featureResolver.isEnabled(FeatureFlag.SHOW_BOTTOM_SHEET_APPLY_TEASER) &&
            !teaserShown &&
            !deviceConfigurationRepository.isTablet() &&
            !listing.isApplied &&
            !listing.isExpired

    fun setFromEntryPoint(fromEntryPoint: Boolean) {
        this.fromEntryPoint = fromEntryPoint
    }

    override fun onShowSalaryDetails() {
        listingState.runWhenPropertySet { listing ->
            listing.salary?.salaryInfo?.let(::trackSalary)
        }
    }

    // Application status first, then content and recommendations, then header, details and action
    // buttons.
    fun renderListingPreview(listing: Listing) {
        showApplicationStatus(listing)
        loadListing(listing)
        bindListing(listing)
    }

    override fun onDestroy() {
        timber.log.Timber.d("Disposing use cases")
        // Disposes the use cases and clears all four observable properties, then runs the
        // inherited dispose and clearRecommendations before the base onDestroy.
        fetchListingUseCase.dispose()
        saveListingUseCase.dispose()
        unsaveOfferUseCase.dispose()
        favouriteChangeEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        listingState.clear()
        isLoggedIn.clear()
        salaryState.clear()
        navigationTrigger.clear()
        dispose()
        clearRecommendations()

        super.onDestroy()
    }

    private fun handleLoadError() {
        getView()?.showError()
        // Goes through finishLoading, so a shown error also marks the listing for refetch on the
        // next resume.
        finishLoading()
    }

    private fun finishLoading() {
        setLoading(false)
        needsRefresh = true
    }

    private fun onApplicationUnArchived(id: Int?) {
        // The undo passes true, reversing the unarchive done with false.
        commonOnScreenMessage.showWithUndo(R.string.sc_appstepper_snackbar_offer_un_archived, View.OnClickListener { archiveApplication(id, true) })
    }

    private fun onApplicationArchived(id: Int?) {
        commonOnScreenMessage.showWithUndo(R.string.sc_appstepper_snackbar_offer_archived, View.OnClickListener { archiveApplication(id, false) })
    }

    private fun showAppRatingPrompt() {
        appRatingInstructor.showPrompt()
    }

    private fun trackSalary(salary: SalaryInfo) {
        pageViewTrackingRepository.trackSalaryInfo(salary)
    }

    private fun onRecommendationsAcquired(recommendations: List<ListingItemModel>, isAutoOpen: Boolean) {
        getView()?.showRecommendations(recommendations, isAutoOpen)
    }

    override fun openListingDetails(
        fromEntryPoint: Boolean,
        entryPoint: SCScreenEntryPoint?,
        listingServerId: String,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        // updateEntryPointFlag reads both fields set here, so it must come after them.
        this.fromEntryPoint = fromEntryPoint
        this.entryPoint = entryPoint
        updateEntryPointFlag()
        this.listingServerId = listingServerId
        this.trackingInfo = trackingInfo
        // Re-arms the initial load for the new id, so its content is rendered and opened again.
        isInitialLoad = true

        // Starts the three change subscriptions that feed the inner subscribers; their use cases
        // are disposed in onDestroy.
        favouriteChangeEventUseCase.execute(ListingRefreshSubscriber(), listOf(listingServerId))
        getUpdatedApplyStatusUseCase.execute(ApplyStatusSubscriber(), listingServerId)
        getAppliedJobsChangedUseCase.execute(RecommendationsSubscriber())

        // List order is the lookup order in onActivityResult.
        activityResultCodeStrategiesList = listOf(
            AlreadyAppliedJobActivityResultDispatcher(),
            LoggedInToSeeSalaryActivityResultDispatcher(),
            LoggedInBeforeApplyActivityResultDispatcher()
        )

        // The login state must be known before restartListing can show the salary.
        updateLoggedInState()
    }

    override fun trackListingView(
        shouldTrackSalaryDetails: Boolean,
        isResultOfMakingSearch: Boolean,
        deepLinkUrl: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        appEntranceSource: String?
    ) {
        // The block is tied to navigationTrigger, which ListingSubscriber sets on completion and
        // on error; after a failed first fetch listingState is empty and nothing is tracked.
        navigationTrigger.runWhenPropertySet {
            val listing = this@SCListingFragmentPresenter.listingState.get() ?: return@runWhenPropertySet
            pageViewTrackingRepository.trackPageView(
                searchAndListingTrackingInfo,
                appEntranceSource,
                listing.title,
                listing.companyName,
                listing.location
            )
            singleListingEventTrackingRepository.trackListingOpened(
                entryPoint,
                isResultOfMakingSearch,
                listing,
                deepLinkUrl,
                searchAndListingTrackingInfo,
                shouldTrackSalaryDetails
            )
        }
    }

    override fun onSaveClicked(position: String, activity: Activity?) {
        listingState.runWhenPropertySet { listing ->
            if (listing.isFavourite) {
                val listingItemModel = listingModelMapper.map(listing)
                val params = UnsaveListingParams(listingItemModel, trackingInfo, ActionOrigin.Position(position))
                unsaveOfferUseCase.execute(params = params)
            } else {
                val params = SaveListingParams(listing, trackingInfo, ActionOrigin.Position(position))
                saveListingUseCase.execute(params = params)
                // After the save event is emitted, the rating check runs and the prompt shows only
                // when it answers true.
                emitEventSavedUseCase.execute {
                    shouldShowPromptUseCase.execute { shouldShow ->
                        if (shouldShow) {
                            showAppRatingPrompt()
                        }
                    }
                }
            }
        }
    }

    private fun updateEntryPointFlag() {
        // Example: fromEntryPoint true with no entry point, or with one that does not allow auto
        // actions, gives false.
        fromEntryPoint = entryPoint?.let { fromEntryPoint && it.allowsAutoAction() } ?: false
    }

    private fun reloadOrSync() {
        if (needsRefresh) {
            fetchListing()
            // Cleared after requesting the fetch, so later resumes only sync the saved state
            // unless another error sets it.
            needsRefresh = false
        } else {
            syncSavedStatus()
        }
    }

    private fun updateSavedJob(updatedListing: Listing) {
        getView()?.updateSavedJob(updatedListing)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Refreshed first so handlers see a login made in the finished activity; if no handler
        // accepts the codes, nothing else happens.
        updateLoggedInState()
        activityResultCodeStrategiesList
            .firstOrNull { it.canHandle(requestCode, resultCode) }
            ?.handle(this, getView())
    }

    override fun trackEvent(name: String, data: Map<String, Any>) {
        // Nothing is tracked before a listing is loaded.
        listingState.get()?.let {
            singleListingEventTrackingRepository.trackEvent(
                name,
                data,
                it.offerId,
                it.companyId,
                it.category,
                trackingInfo,
                it.region,
                it.sector
            )
        }
    }

    inner class ListingSubscriber : SubscriberBase<Listing>() {
        override fun onNext(listing: Listing) {
            timber.log.Timber.d("Got listing $listing")

            // Rendering happens through the observer registered in init.
            listingState.set(listing)

            // A listing without salary leaves salaryState at its earlier value.
            listing.salary?.let {
                salaryState.set(it)
            }
        }

        override fun onComplete() {
            // Releases the tracking block waiting in trackListingView.
            navigationTrigger.set(Unit)
        }

        override fun onError(throwable: Throwable) {
            navigationTrigger.set(Unit)
            // This network error only stops loading and schedules a refresh instead of showing an error
            if (throwable.cause is com.android.volley.NoConnectionError) {
                finishLoading()
            } else {
                handleLoadError()
            }
        }
    }

    inner class ApplyStatusSubscriber : SubscriberBase<result.Result<ApplyStatus>>() {
        override fun onNext(applyStatusModel: result.Result<ApplyStatus>) {
            // Any emission refetches the listing; when the status is gone, the fetch use case is
            // disposed before the new fetch starts.
            if (applyStatusModel.isPresent) {
                timber.log.Timber.d("Apply status changed. Event: ${applyStatusModel.get()}. Refreshing Listing.")
            } else {
                timber.log.Timber.d("Apply status removed.")
                fetchListingUseCase.dispose()
            }
            fetchListing()
        }
    }

    inner class ListingRefreshSubscriber : SubscriberBase<Listing>() {
        override fun onNext(result: Listing) {
            // Saved-state changes re-render through listingState and hide the spinner; errors are
            // only logged.
            listingState.set(result)

            getView()?.setLoading(false)
        }

        override fun onError(e: Throwable) {
            timber.log.Timber.d(e)
            getView()?.setLoading(false)
        }
    }

    inner class RecommendationsSubscriber : SubscriberBase<List<ListingItemModel>>() {
        override fun onNext(t: List<ListingItemModel>) {
            // Refetch when the shown listing has finished its application
            t
                .firstOrNull { it.offerId == listingState.get()?.offerId && it.applyStatus?.status == "FINISHED" }
                ?.let {
                    // Cleared so the refetched listing does not start the apply flow
                    // automatically.
                    setFromEntryPoint(false)
                    fetchListing()
                }
        }
    }
}

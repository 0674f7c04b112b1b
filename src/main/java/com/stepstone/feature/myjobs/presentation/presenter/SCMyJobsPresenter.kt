/*
 * Drives a screen of three job tabs (saved, applied and viewed). attachView subscribes observers
 * to the three list streams, to login, favourites-sync, apply-status and listing-update events,
 * and to a pending-jobs check. Each list is pushed to the view only while its tab is the one held
 * in pendingFilters. Tab entry points set pendingFilters, reload that tab's data and then re-query
 * the session through clearSearch, and SessionStateObserver then picks a logged-in or logged-out
 * view state. Saving and unsaving go to the OfferSavingActions delegate, and analytics run as
 * coroutines on a shared scope; detachView undoes everything attachView starts.
 */
package com.stepstone.feature.myjobs.presentation.presenter

import android.annotation.SuppressLint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.myjobs.domain.interactor.MembersAreaTrackingUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase
import app.search2.ListingView
import app.search2.LoginView
import app.contract.FavouritesSyncEvents
import feature.FeatureResolver
import app.contract.LoginEvents
import app.experiments.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.listing2.ApplyStatusModel
import app.listing2.ListingModel
import app.listing2.OfferModel
import app.log.Logger
import app.members.MembersSection
import app.base.BasePresenter
import app.refresh.Refreshable
import result.Result
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import app.tracking.SearchAndListingTrackingInfo
import app.strings.StringIds
import app.myjobs.tabs.MyJobsTab
import app.myjobs.tabs.MyJobsTabTitles
import tracking3.TrackerType
import app.base.screen.BaseScreenView
import tracking2.TrackingSource

/**
 * Besides presenting, the class implements OfferSavingActions by forwarding each call to the
 * injected delegate, and it registers itself with that delegate as the SavingOfferListener that
 * receives save results.
 */
@SuppressLint("VisibleForTests")
internal class SCMyJobsPresenter @Inject constructor(
    getSavedJobsUseCase: SCGetSavedJobsUseCase,
    getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    getViewedJobsUseCase: SCGetViewedJobsUseCase,
    reloadSavedJobsUseCase: SCReloadSavedJobsUseCase,
    reloadAppliedJobsUseCase: SCReloadAppliedJobsUseCase,
    reloadViewedJobsUseCase: SCReloadViewedJobsUseCase,
    synchronizeSavedJobsUseCase: SCSynchronizeSavedJobsUseCase,
    synchronizeAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    listenForFavouritesSyncEventUseCase: SCListenForFavouritesSyncEventUseCase,
    getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    checkIfUserIsLoggedInUseCase: SCCheckIfUserIsLoggedInUseCase,
    getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val featureResolver: FeatureResolver,
    getSavedJobsCountUseCase: SCGetSavedJobsCountUseCase,
    getAppliedJobsCountUseCase: SCGetAppliedJobsCountUseCase,
    getViewedJobsCountUseCase: SCGetViewedJobsCountUseCase,
    checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
    savingOfferOnListFunctionalityDelegate: OfferSavingActions,
    private val listingMapper: SCListingModelMapper,
    private val hapticFeedback: HapticFeedback,
    private val sessionUtil: SCSessionUtil,
    private val membersAreaTrackingUseCase: MembersAreaTrackingUseCase,
    private val supportedTrackersProvider: BaseScreenView,
    private val pendingApplicationListFunctionalityDelegate: Refreshable
) : BasePresenter<LoginView>(), ListingView,
    Refreshable,
    OfferSavingActions,
    OfferSavingActions.SavingOfferListener {

    // Each use case is started with execute, with or without an observer, and each one is disposed
    // in detachView, so a use case added here also needs a dispose call there.
    private val savedJobs = getSavedJobsUseCase
    private val appliedJobs = getAppliedJobsChangedUseCase
    private val viewedJobs = getViewedJobsUseCase
    private val reloadSavedJobs = reloadSavedJobsUseCase
    private val reloadAppliedJobs = reloadAppliedJobsUseCase
    private val reloadViewedJobs = reloadViewedJobsUseCase
    private val synchronizeSavedJobs = synchronizeSavedJobsUseCase
    private val synchronizeAppliedJobs = synchronizeAppliedJobsUseCase
    private val listenForLoginEvent = listenForLoginEventUseCase
    private val listenForFavouritesSyncEvent = listenForFavouritesSyncEventUseCase
    private val getUpdatedApplyStatus = getUpdatedApplyStatusUseCase
    private val checkIfUserIsLoggedIn = checkIfUserIsLoggedInUseCase
    private val getUpdatedSavedJob = getUpdatedSavedJobUseCase
    private val savedJobsCount = getSavedJobsCountUseCase
    private val appliedJobsCount = getAppliedJobsCountUseCase
    private val viewedJobsCount = getViewedJobsCountUseCase

    // Run once in attachView and again after every applied-jobs emission, so the button state
    // follows the latest applied list.
    private val checkPendingJobs = checkIfUserHavePendingJobsUseCase

    private val savingJob = savingOfferOnListFunctionalityDelegate

    // Holds the newest session-state observer; resubscribeSessionState disposes the old one before
    // replacing it, so no two queries from this field stay subscribed at once.
    private var logoutObserverJob: SessionStateObserver? = null

    // SupervisorJob keeps one failed tracking coroutine from cancelling the others. detachView
    // cancels the scope's running coroutines, so any tracking that is still pending is dropped.
    private val job = SupervisorJob()
    // Coroutines default to the main thread; tracking calls that switch to Dispatchers.IO say so
    // at their launch.
    private val scope = CoroutineScope(job + Dispatchers.Main)

    // The selected tab, starting at SAVED_JOBS; every list observer compares against it, so
    // emissions for other tabs are dropped rather than cached.
    override var pendingFilters: MyJobsTab = MyJobsTab.SAVED_JOBS
    // Supplies the heading passed to the view with each list, looked up by tab through getTitle.
    override var selectedFilters: MyJobsTabTitles = MyJobsTabTitles()
    private var lastSearchQuery: String? = null

    // Registration order has the saving delegate report back to this presenter before any list
    // stream starts emitting.
    override fun attachView(mvpView: LoginView) {
        super.attachView(mvpView)
        savingJob.listenForChangeJobsEvents(this, TrackingSource.MyJobsSource)
        savedJobs.execute(SavedJobsObserver())
        appliedJobs.execute(AppliedJobsObserver())
        viewedJobs.execute(ViewedJobsObserver())
        listenForLoginEvent.execute(LoginEventObserver())
        listenForFavouritesSyncEvent.execute(MembersAreaChangedObserver())
        getUpdatedApplyStatus.execute(ApplyStatusObserver())
        getUpdatedSavedJob.execute(ListingUpdatedObserver())
        checkPendingJobs.execute(PendingJobsObserver())
    }

    // Disposes the use cases and cancels the coroutine scope's jobs before the base class detaches the
    // view, so no callback arrives after the view is gone.
    override fun detachView() {
        listenForLoginEvent.dispose()
        savedJobs.dispose()
        viewedJobs.dispose()
        appliedJobs.dispose()
        reloadSavedJobs.dispose()
        reloadViewedJobs.dispose()
        reloadAppliedJobs.dispose()
        synchronizeSavedJobs.dispose()
        synchronizeAppliedJobs.dispose()
        listenForFavouritesSyncEvent.dispose()
        getUpdatedApplyStatus.dispose()
        checkIfUserIsLoggedIn.dispose()
        getUpdatedSavedJob.dispose()
        markListingAsSeenUseCase.dispose()
        savedJobsCount.dispose()
        appliedJobsCount.dispose()
        viewedJobsCount.dispose()
        checkPendingJobs.dispose()
        // After this the delegate no longer calls the SavingOfferListener methods on this
        // presenter.
        savingJob.stopListeningForChanges()
        // cancelChildren cancels running coroutines but leaves the SupervisorJob active, so the
        // scope can launch again after a later attachView; cancel would leave it unusable.
        job.cancelChildren()
        super.detachView()
    }

    // When logged in, this toggles the saved state through saveOffer and no login flow starts;
    // otherwise nothing is saved and the view starts the login flow with a fixed entry point.
    override fun openJobDetails(listing: OfferModel, position: Int) {
        if (isUserLoggedIn()) {
            saveOffer(listing, position)
            return
        }
        view?.startLoginFlow(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.SaveJobFromViewedJobsList,
            59
        )
    }

    // Delegate callback after a job is removed; the position is handed straight to the view.
    override fun onJobRemoved(position: Int) {
        view?.showErrorCode(position)
    }

    // Delegate callback; the view receives the updated listing with false, the same call
    // ListingUpdatedObserver makes.
    override fun onUpdatedSavedJob(listingModel: ListingModel) {
        view?.showOption(listingModel, false)
    }

    // The OfferModel is mapped through listingMapper so the view gets a ListingModel as in
    // onUpdatedSavedJob; position and section are not used.
    override fun onSavedStatusChanged(listingItemModel: OfferModel, position: Int, section: Int) {
        view?.showOption(listingMapper.toListingModel(listingItemModel), false)
    }

    // The tab is read inside the coroutine, so it reflects pendingFilters when the IO task runs,
    // not when the click happened.
    override fun navigateToListing(position: Int, jobId: String) {
        scope.launch(Dispatchers.IO) {
            membersAreaTrackingUseCase.trackJobLinkClick(position, jobId, toTrackingTab(pendingFilters))
        }
    }

    // Haptic feedback fires only when an unsaved listing is being saved. No tracking info is
    // passed, and trackers from buildConfiguration are excluded from global tracking. A listing
    // whose isSaved is true is tracked as an unsave click, otherwise as a save click.
    private fun saveOffer(listing: OfferModel, position: Int) {
        if (!listing.isSaved) {
            hapticFeedback.performLightHapticFeedback()
        }

        changeOfferSavedStatus(
            listing,
            position,
            null,
            globalTrackingExcludedTrackers = supportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers
        )

        if (listing.isSaved) {
            scope.launch {
                membersAreaTrackingUseCase.trackUnSaveJobClick(position, listing.offerId,
                    toTrackingTab(pendingFilters))
            }
        } else {
            scope.launch {
                membersAreaTrackingUseCase.trackSaveJobClick(position, listing.offerId,
                    toTrackingTab(pendingFilters))
            }
        }
    }

    // The when is exhaustive with no else, so adding a MyJobsTab value stops compiling until it is
    // mapped to a MembersSection here.
    private fun toTrackingTab(pendingFilters: MyJobsTab): MembersSection {
        return when(pendingFilters) {
            MyJobsTab.SAVED_JOBS -> MembersSection.SavedJobs
            MyJobsTab.APPLIED_JOBS -> MembersSection.Applications
            MyJobsTab.VIEWED_JOBS -> MembersSection.Viewed
        }
    }

    private fun isUserLoggedIn(): Boolean = sessionUtil.isLoggedIn()
    // Disposing the previous observer first means only the newest session answer updates the view;
    // the non-null assertion relies on the assignment just above.
    private fun resubscribeSessionState() {
        logoutObserverJob?.dispose()
        logoutObserverJob = SessionStateObserver()
        checkIfUserIsLoggedIn.execute(logoutObserverJob!!)
    }

    override fun stopListeningForChanges() {
        savingJob.stopListeningForChanges()
    }

    // Switches to the viewed tab and reloads viewed jobs without a login check, unlike the saved
    // and applied tab handlers. It turns auto login off before clearSearch, which re-checks the
    // session on this tab only when SPLASH_HARD_LOGIN_WALL is enabled.
    override fun showProgress() {
        pendingFilters = MyJobsTab.VIEWED_JOBS
        view?.onLoginSuccess()
        view?.showRegistration()
        reloadViewedJobs.execute()

        view?.setAutoLogin(false)
        clearSearch()
    }

    // Reports the members area as visible from an IO coroutine; a detach before it runs cancels
    // it.
    override fun hideProgress() {
        scope.launch(Dispatchers.IO) {
            membersAreaTrackingUseCase.trackMembersAreaVisible()
        }
    }

    // Reloads all three lists; ApplyStatusObserver and MembersAreaChangedObserver call this to
    // refresh the whole screen.
    override fun showNoResults() {
        Logger.debug("queryMyJobs")
        reloadSavedJobs.execute()
        reloadAppliedJobs.execute()
        reloadViewedJobs.execute()
    }

    // Starts applied-jobs synchronization; LoginEventObserver calls it right after the saved-jobs
    // sync on login.
    override fun showEmptyState() {
        synchronizeAppliedJobs.execute()
    }

    // Switches to the applied tab; the reload happens only for a logged-in user, but the session
    // re-check in clearSearch always runs because the tab is not VIEWED_JOBS.
    override fun showError() {
        pendingFilters = MyJobsTab.APPLIED_JOBS
        if (isUserLoggedIn()) {
            reloadAppliedJobs.execute()
        }
        clearSearch()
    }

    // Starts saved-jobs synchronization; refreshList and LoginEventObserver both call it.
    override fun dismiss() {
        synchronizeSavedJobs.execute()
    }

    override fun refreshList() {
        dismiss()
        view?.onLoginSuccess()
        view?.showRegistration()
    }

    // The count use case and the tracking section both follow the tab selected when this is
    // called. The tab is captured here, so a tab switch before the count arrives does not change
    // the reported section.
    override fun setTitle(title: String?) {
        lastSearchQuery = title
        val tab = pendingFilters
        when (tab) {
            // For example, on the saved tab with three saved jobs, the page view is tracked with
            // count 3 and section SavedJobs.
            MyJobsTab.SAVED_JOBS ->
                savedJobsCount.execute(CallbackObserver { count ->
                    scope.launch {
                        membersAreaTrackingUseCase.trackComponentPageView(title, count,
                            toTrackingTab(tab))
                    }
                })

            MyJobsTab.APPLIED_JOBS ->
                appliedJobsCount.execute(CallbackObserver { count ->
                    scope.launch {
                    membersAreaTrackingUseCase.trackComponentPageView(title, count,
                        toTrackingTab(tab))}})

            MyJobsTab.VIEWED_JOBS ->
                viewedJobsCount.execute(CallbackObserver { count ->
                    scope.launch {
                        membersAreaTrackingUseCase.trackComponentPageView(title, count,
                            toTrackingTab(tab))}})
        }
    }

    // Refreshes through the injected Refreshable delegate only; the three lists here are not
    // reloaded.
    override fun refresh() {
        pendingApplicationListFunctionalityDelegate.refresh()
    }

    // The early return applies only on the viewed tab with the hard login wall off; for example,
    // the viewed tab with the flag on, or any saved or applied tab, always resubscribes the
    // session observer.
    override fun clearSearch() {
        if (pendingFilters == MyJobsTab.VIEWED_JOBS && !featureResolver.isFeatureEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL)) {
            return
        }
        resubscribeSessionState()
    }

    // Switches back to the saved tab, reloads saved jobs only when logged in, then re-checks the
    // session.
    override fun clearResults() {
        pendingFilters = MyJobsTab.SAVED_JOBS
        if (isUserLoggedIn()) {
            reloadSavedJobs.execute()
        }
        clearSearch()
    }

    // Passes the listener, source and excluded trackers unchanged to the delegate.
    override fun listenForChangeJobsEvents(
        savingOfferEventsListener: OfferSavingActions.SavingOfferListener,
        trackingSource: TrackingSource,
        trackingExcludedTrackers: List<String>?
    ) {
        savingJob.listenForChangeJobsEvents(
            savingOfferEventsListener,
            trackingSource,
            trackingExcludedTrackers
        )
    }

    // Forwarded to the delegate, which reports the outcome through the SavingOfferListener
    // callbacks above.
    override fun changeOfferSavedStatus(
        listing: OfferModel?,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?,
        trackingSource: TrackingSource?,
        globalTrackingExcludedTrackers: Set<TrackerType>
    ) {
        savingJob.changeOfferSavedStatus(
            listing,
            position,
            trackingInfo,
            trackingSource,
            globalTrackingExcludedTrackers
        )
    }

    // Called from both login paths, after a login event and after a positive session check.
    private fun showLoggedInState() {
        view?.apply {
            showLoader()
            onLoginSuccess()
            showRegistration()
        }
    }

    // Only the saved and applied tabs change the view here; a logged-out result on the viewed tab
    // leaves the view as it is.
    private fun showLoggedOutState() {
        view?.apply {
            when (pendingFilters) {
                MyJobsTab.SAVED_JOBS -> {
                    showLoader()
                    navigateToHome()
                    hideLoader()
                }

                MyJobsTab.APPLIED_JOBS -> {
                    navigateToHome()
                    onLoginSuccess()
                    onLoginCancelled()
                }

                else -> Unit
            }
        }
    }

    // True on the saved tab, true on the applied tab only when APPLIED_JOBS_SYNCHRONIZATION is
    // enabled, and false on the viewed tab; callers combine it with the login state to set auto
    // login.
    private fun canSyncAppliedJobs() =
        pendingFilters == MyJobsTab.SAVED_JOBS || (pendingFilters == MyJobsTab.APPLIED_JOBS &&
                featureResolver.isFeatureEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION))

    // Every emission re-runs the pending-jobs check while a view is attached, whatever tab is
    // selected, but the list is shown only on the applied tab.
    inner class AppliedJobsObserver : SubscriberAdapter<List<OfferModel>>() {
        override fun onNext(appliedJobs: List<OfferModel>) {
            if (view != null) {
                checkPendingJobs.execute(PendingJobsObserver())
            }
            if (pendingFilters == MyJobsTab.APPLIED_JOBS) {
                Logger.debug("AppliedJobsObserver -> showing applied jobs")
                view?.showSuggestions(appliedJobs, selectedFilters.getTitle(MyJobsTab.APPLIED_JOBS))
            }
        }
    }

    // An emission while another tab is selected is discarded, so the viewed list appears on a
    // switch only through the reload the tab handler starts.
    inner class ViewedJobsObserver : SubscriberAdapter<List<OfferModel>>() {
        override fun onNext(viewedJobs: List<OfferModel>) {
            if (pendingFilters == MyJobsTab.VIEWED_JOBS) {
                view?.showResults(viewedJobs, selectedFilters.getTitle(MyJobsTab.VIEWED_JOBS))
            }
        }
    }

    // Adapts a Long result to a lambda; only onSuccess is overridden, so the callback runs only
    // when a count is delivered.
    inner class CallbackObserver(private val callBack: (Long) -> Unit) :
        CallbackMaybeObserver<Long>() {
        override fun onSuccess(t: Long) {
            callBack(t)
        }
    }

    // Same tab gating as the other list observers: the list reaches the view only while SAVED_JOBS
    // is selected.
    inner class SavedJobsObserver : SubscriberAdapter<List<OfferModel>>() {
        override fun onNext(savedJobs: List<OfferModel>) {
            if (pendingFilters == MyJobsTab.SAVED_JOBS) {
                view?.showJobs(savedJobs, selectedFilters.getTitle(MyJobsTab.SAVED_JOBS))
            }
        }
    }

    // Nothing happens without an attached view. On login it first starts saved and then applied
    // synchronization, and the qualified calls make sure the presenter's methods run; a logout
    // shows the tab's logged-out state.
    inner class LoginEventObserver : SubscriberAdapter<LoginEvents.LoginEventResult>() {
        override fun onNext(loginEvent: LoginEvents.LoginEventResult) {
            view?.apply {
                if (loginEvent.isLoggedIn) {
                    this@SCMyJobsPresenter.dismiss()
                    this@SCMyJobsPresenter.showEmptyState()
                    showLoggedInState()
                } else {
                    showLoggedOutState()
                }

                setAutoLogin(loginEvent.isLoggedIn && canSyncAppliedJobs())
            }
        }
    }

    // Only successful results trigger the full reload; failed results are ignored.
    inner class ApplyStatusObserver : SubscriberAdapter<Result<ApplyStatusModel>>() {
        override fun onNext(t: Result<ApplyStatusModel>) {
            if (t.isSuccess) {
                Logger.debug("Apply status changed. Event: ${t.value}. Refreshing My Jobs.")
                showNoResults()
            }
        }
    }

    // With a logged-out session and SPLASH_HARD_LOGIN_WALL on, openForgotPassword is called
    // instead of the tab's logged-out state. Auto login is set only when the session is active and
    // canSyncAppliedJobs allows it.
    inner class SessionStateObserver : CallbackMaybeObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            view?.apply {
                if (t) {
                    showLoggedInState()
                } else {
                    if (featureResolver.isFeatureEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL)) {
                        openForgotPassword()
                    } else {
                        showLoggedOutState()
                    }
                }

                setAutoLogin(t && canSyncAppliedJobs())
            }
        }
    }

    // Any favourites sync event reloads all three lists; the event's content is not inspected.
    inner class MembersAreaChangedObserver : SubscriberAdapter<FavouritesSyncEvents.SyncEvent>() {
        override fun onNext(event: FavouritesSyncEvents.SyncEvent) {
            showNoResults()
        }
    }

    // Each updated listing is handed to the view with false, whatever tab is selected.
    inner class ListingUpdatedObserver : SubscriberAdapter<ListingModel>() {
        override fun onNext(listing: ListingModel) {
            Logger.debug("GetUpdatedJobsObserver -> listing updated '${listing.title}'")
            view?.showOption(listing, false)
        }
    }

    // The returned flag enables or disables the view's button directly.
    inner class PendingJobsObserver : CallbackMaybeObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            view?.setButtonEnabled(t)
        }
    }
}

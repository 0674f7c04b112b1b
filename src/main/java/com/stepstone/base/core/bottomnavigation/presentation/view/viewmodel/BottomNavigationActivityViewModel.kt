/*
 * Drives the bottom navigation hub by turning background checks into show or hide events for
 * single tabs. Use cases report a boolean per tab (saved jobs, alerts, discover recommendations),
 * and each result becomes a TabVisibilityEvent on tabVisibilityEvents, which the screen observes.
 * The login listener starts when the view model is created, and the tab checks run again on resume
 * and on tab selection. Feature flags decide whether the discover tab may show and whether
 * logged-out users get the login wall. All five use cases are disposed in onCleared.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import app.contract.FeatureFlags
import app.contract.LoginEvents
import app.data.repository.ApplyCompleteTracker
import app.data.repository.SearchTracker
import app.experiments.FeatureFlag
import app.livedata.SingleEventLiveData
import app.rx.SubscriberAdapter
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationTab
import com.stepstone.base.domain.interactor.CheckIfUserHaveNewDiscoverRecommendationsUseCase
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import toothpick.InjectConstructor

@InjectConstructor
class BottomNavigationActivityViewModel(private val recommendationsLocalRepository: ApplyCompleteTracker,
                                        private val checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
                                        private val checkIfUserHavePendingAlertsUseCase: CheckIfUserHavePendingAlertsUseCase,
                                        private val checkIfUserHaveNewDiscoverRecommendationsUseCase: CheckIfUserHaveNewDiscoverRecommendationsUseCase,
                                        private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
                                        private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
                                        private val resultListSearchBarConfig: ResultListSearchBarConfig,
                                        private val featureResolver: FeatureFlags,
                                        private val eventTrackingRepository: SearchTracker,
                                        private val sessionUtil: SCSessionUtil) : ViewModel() {

    /**
     * Every show, hide or idle decision goes out through this one stream.
     */
    val tabVisibilityEvents = SingleEventLiveData<TabVisibilityEvent>()

    init {
        // The subscription lasts for the whole life of the view model, until onCleared disposes
        // it.
        this.listenForLoginEventUseCase.execute(LoginEventObserver(), null)
    }

    private fun postEvent(event: () -> TabVisibilityEvent) {
        // Assigning value is LiveData.setValue, which must be called on the main thread.
        tabVisibilityEvents.value = event()
    }

    private fun setTabVisibilityEvent(tab: BottomNavigationTab, visible: Boolean) {
        postEvent {
            if (visible) {
                TabVisibilityEvent.TabShownEvent(tab)
            } else {
                TabVisibilityEvent.TabHiddenEvent(tab)
            }
        }
    }

    /**
     * IdleEvent goes out only when the flag is on and no user is logged in; in every other case
     * nothing is posted.
     */
    fun checkSplashHardLoginWall() {
        if (featureResolver.isEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL)) {
            if(!sessionUtil.isLoggedIn()){
                postEvent { TabVisibilityEvent.IdleEvent }
            }
        }
    }

    val isConsolidatedJobAlertsEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_JOB_ALERTS)

    val isResultListSearchBarDynamicBackgroundEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED)

    val isSearchBarEnabled: Boolean
        get() = resultListSearchBarConfig.isSearchBarEnabled

    fun refreshUserInfo() {
        // Only the refresh itself matters, so the completion action is empty; the string is a
        // label passed to the use case.
        this.refreshUserInfoUseCase.executeWithAction("Profile - download on basic info update view") {}
    }

    fun trackScreen() =
        eventTrackingRepository.trackHomePage()

    /**
     * Each time the hub comes to the front: the home screen is tracked, the tab badges are checked again and the
     * hard login wall is applied.
     */
    fun onScreenResumed() {
        trackScreen()
        observeTabs()
        checkSplashHardLoginWall()
    }

    /** A notification opens the hub with the profile possibly changed (a CV uploaded, jobs saved): it is read again. */
    fun onOpenedFromNotification() = refreshUserInfo()

    /** Another tab may have changed saved jobs, alerts or recommendations, so the badges are checked again. */
    fun onTabSelected() = observeTabs()

    /** The result list colours the status bar only where it shows its search bar. */
    fun isResultListStatusBarEnabled() = isSearchBarEnabled

    /** With the search bar's dynamic background, the result list draws behind the status bar. */
    fun isEdgeToEdgeEnabled() = isResultListSearchBarDynamicBackgroundEnabled

    fun observePendingAlerts() {
        checkIfUserHavePendingAlertsUseCase.executeWithSuccessAction(
            successAction = {
                setTabVisibilityEvent(BottomNavigationTab.ALERTS, it)
            })
    }

    /**
     * Each use case started by this class is disposed here, which stops callbacks that would post
     * events after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        checkIfUserHavePendingJobsUseCase.dispose()
        checkIfUserHavePendingAlertsUseCase.dispose()
        checkIfUserHaveNewDiscoverRecommendationsUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        refreshUserInfoUseCase.dispose()
    }

    /**
     * The persisted loading flag always matches the posted event. For example, with promotions off
     * and isVisible true, DISCOVER is hidden and false is persisted.
     */
    fun updateDiscoverTab(isVisible: Boolean) {
        if (featureResolver.isPromotionsEnabled()) {
            setTabVisibilityEvent(BottomNavigationTab.DISCOVER, isVisible)
            recommendationsLocalRepository.persistLoading(isVisible)
        } else {
            setTabVisibilityEvent(BottomNavigationTab.DISCOVER, false)
            recommendationsLocalRepository.persistLoading(false)
        }
    }

    fun observeMyJobs() {
        checkIfUserHavePendingJobsUseCase.executeWithSuccessAction(
            successAction = {
                setTabVisibilityEvent(BottomNavigationTab.MY_JOBS, it)
            })
    }

    /**
     * The three checks start one after another, and each posts its own event from its own
     * callback. Calling this again, as resume and tab selection do, runs all three again.
     */
    fun observeTabs() {
        checkIfUserHaveNewDiscoverRecommendationsUseCase.execute(RecommendationsObserver(), null)
        observeMyJobs()
        observePendingAlerts()
    }

    /**
     * Each value the recommendations check emits goes through the promotions gate in
     * updateDiscoverTab.
     */
    private inner class RecommendationsObserver : SubscriberAdapter<Boolean>() {
        override fun onNext(isShown: Boolean) {
            super.onNext(isShown)
            updateDiscoverTab(isShown)
        }
    }

    private inner class LoginEventObserver : SubscriberAdapter<LoginEvents.LoginEventResult>() {
        override fun onNext(loginEventResult: LoginEvents.LoginEventResult) {
            // A logout hides MY_JOBS. A login posts nothing here; the tab shows again only when
            // observeMyJobs next reports true.
            if (!loginEventResult.isLoggedIn) {
                setTabVisibilityEvent(BottomNavigationTab.MY_JOBS, false)
            }
        }
    }

    /**
     * IdleEvent carries no tab, while the other two events each name the tab they affect.
     */
    sealed class TabVisibilityEvent {
        object IdleEvent: TabVisibilityEvent()
        class TabHiddenEvent(val tab: BottomNavigationTab) : TabVisibilityEvent()
        class TabShownEvent(val tab: BottomNavigationTab) : TabVisibilityEvent()
    }
}

/*
 * Drives the splash screen from the launch uri to the next screen. openUrlWithOptions stores the
 * uri and either closes the view at once, or records the deep link and starts application
 * initialization, the user-status check, notification scheduling and a filter refresh. When
 * initialization succeeds, InitApplicationObserver reports the login state and sets
 * nextScreenAction, which openFilters then runs. That action shows a saved job ad, closes the
 * view, or opens the deep link after a recent search is found or created. detachView disposes
 * every injected use case.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.annotation.SuppressLint
import android.net.Uri
import app.base.BasePresenter
import app.contract.DeepLinkRouter
import app.contract.FeatureFlags
import app.data.repository.ConfigRepository
import app.data.repository.ListingTracker
import app.data.repository.PreferencesStorage
import app.experiments.FeatureFlag
import app.init.InitOptions
import app.listing2.AuthError
import app.rx.CallbackMaybeObserver
import app.splash.view.FiltersNavigator
import app.splash.view.ListingScreenView
import app.strings.StringIds
import com.stepstone.base.domain.interactor.RefreshFiltersUseCase
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase
import com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.extractCid
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase
import javax.inject.Inject
import app.log.Logger

@SuppressLint("VisibleForTests")
class SCSplashPresenter @Inject constructor(
    private val deepLinkingService: DeepLinkRouter,
    private val eventTrackingRepository: ListingTracker,
    private val configRepository: ConfigRepository,
    private val initApplicationUseCase: SCInitApplicationOnSplashScreenUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val preferencesRepository: PreferencesStorage,
    private val userProvider: SCUserProvider,
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val getRecentSearchUseCase: GetTopRecentSearchUseCase,
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val scheduleLoginNotificationUseCase: ScheduleLoginNotificationUseCase,
    private val scheduleOnboardingNotCompletedNotificationUseCase: ScheduleOnboardingNotCompletedNotificationUseCase,
    private val createFirstRecentSearchInDatabaseUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val refreshFiltersUseCase: RefreshFiltersUseCase,
    private val featureResolver: FeatureFlags,
    private val sessionUtil: SCSessionUtil
) : BasePresenter<ListingScreenView>(), FiltersNavigator {

    // Run by openFilters(); replaced once application initialization reports the login state.
    private var nextScreenAction: () -> Unit = { loadRecentSearch() }

    /**
     * Set only by openUrlWithOptions. Every resolveDestination call reads it, so using it before a
     * launch throws UninitializedPropertyAccessException.
     */
    private lateinit var intentData: Uri

    /**
     * When APP_REMOVAL_NOTICE is on, the flow stops at the no-results view and nextScreenAction is
     * never run.
     */
    private fun showAppRemovalNoticeOrNavigate() {
        if (featureResolver.isEnabled(FeatureFlag.APP_REMOVAL_NOTICE))
            view?.showNoResults()
        else openFilters()
    }

    /**
     * Seeds the database with an empty SearchCriteriaModel. The deep link opens only from the
     * success action, so if creation fails nothing is shown.
     */
    private fun createFirstRecentSearch() {
        createFirstRecentSearchInDatabaseUseCase.executeWithSuccessAction(SearchCriteriaModel()) {
            openDeepLink()
        }
    }

    private fun getGreetingText() = textProvider.getAnonymousText(
        SCPersonalizedTextProvider.PersonalizedTextIds(
            StringIds.splash_greeting_text_personalized,
            StringIds.splash_greeting_text
        )
    )

    /**
     * An unsuccessful result and an error are handled the same way, so the deep link opens either
     * directly or after the first recent search is created.
     */
    private fun loadRecentSearch() {
        getRecentSearchUseCase.executeWithActions(
            null,
            successAction = { criteriaSet ->
                if (criteriaSet.isSuccess) {
                    openDeepLink()
                } else {
                    createFirstRecentSearch()
                }
            },
            errorAction = {
                createFirstRecentSearch()
            }
        )
    }

    private fun closeView() {
        view?.dismiss2()
    }

    /**
     * Always resolves the uri stored at launch, not a value passed by the caller.
     */
    private fun openDeepLink() {
        view?.showJobAd(deepLinkingService.resolveDestination(intentData))
    }

    /**
     * A deep-link open is recorded only when analytics is not opted out, the caller asks for it and the uri
     * is a listing link.
     */
    private fun trackDeepLink(uri: Uri, shouldTrack: Boolean) {
        if (!configRepository.isAnalyticsOptOut() &&
            shouldTrack &&
            deepLinkingService.isListingLink(uri)
        ) {
            eventTrackingRepository.trackDeepLinkLaunch(uri)
        }

        // The cid is emitted even when analytics is opted out or shouldTrack is false. A uri
        // without a cid returns here.
        val cid = uri.extractCid() ?: return
        emitDeepLinkCidUseCase.executeWithAction(UserEventEmitDeepLinkCidUseCase.Params(cid)) {}
    }

    private fun initApplication() {
        initApplicationUseCase.execute(InitApplicationObserver(), InitOptions())
    }

    private fun scheduleNotifications() {
        scheduleLoginNotificationUseCase.executeWithAction { Logger.log("scheduleTipsAndFeedbackNotificationUseCase execution complete") }
        scheduleOnboardingNotCompletedNotificationUseCase.executeWithAction { Logger.log("scheduleOnboardingNotCompletedNotificationUseCase execution complete") }
    }

    private fun showGreeting() {
        if (isFirstOpen()) {
            view?.showTitle(getGreetingText())
        }
    }

    /**
     * Example: a non-listing uri opened from outside the home screen gives true and the view
     * closes. The same uri opened from the home screen gives false.
     */
    private fun shouldCloseOnLaunch(data: Uri, wasOpenFromHomeScreen: Boolean) =
        !wasOpenFromHomeScreen && !deepLinkingService.isListingLink(data)

    private fun isFirstOpen() = preferencesRepository.isFirstStart()

    /**
     * Runs only when the CHECK_USER_STATUS flag is on and the current user has an email. With no
     * user or no email, the check is skipped.
     */
    private fun checkUserStatus() {
        if (configRepository.isFeatureEnabled(FeatureFlag.CHECK_USER_STATUS)) {
            userProvider.user?.email?.let {
                checkUserStatusUseCase.execute(UserStatusObserver(), it)
            }
        }
    }

    /**
     * Until initialization reports a login state, this runs the default loadRecentSearch.
     */
    override fun openFilters() {
        nextScreenAction()
    }

    override fun openUrlWithOptions(
        data: Uri,
        wasOpenFromHomeScreen: Boolean,
        shouldTrack: Boolean
    ) {
        // The greeting is shown before the close check, so a launch that closes at once still
        // shows it on first start.
        showGreeting()
        // Stored before the early return, so later asynchronous callbacks can resolve the
        // destination from it.
        intentData = data

        if (shouldCloseOnLaunch(data, wasOpenFromHomeScreen)) {
            view?.close()
            return
        }

        // These calls only start work. Navigation begins later, when InitApplicationObserver
        // receives the initialization result.
        trackDeepLink(data, shouldTrack)
        initApplication()
        checkUserStatus()
        scheduleNotifications()
        refreshFiltersUseCase.execute()
    }

    /**
     * Disposes all pending use-case work before the base class detaches the view, so no callback
     * fires after detach.
     */
    override fun detachView() {
        initApplicationUseCase.dispose()
        checkUserStatusUseCase.dispose()
        getRecentSearchUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        createFirstRecentSearchInDatabaseUseCase.dispose()
        scheduleLoginNotificationUseCase.dispose()
        scheduleOnboardingNotCompletedNotificationUseCase.dispose()
        refreshFiltersUseCase.dispose()
        super.detachView()
    }

    inner class UserStatusObserver : CallbackMaybeObserver<AuthError>() {
        override fun onSuccess(result: AuthError) {
            // Persists the returned code so other code can read the status from preferences.
            preferencesRepository.setUserStatus(result.code)
        }
    }

    inner class InitApplicationObserver : CallbackMaybeObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            handleLoginCheck(t)
        }

        /**
         * The hard login wall applies only when initialization reports logged out and the session
         * also reports logged out. If the view is null, nextScreenAction keeps its previous value.
         */
        fun handleLoginCheck(isLoggedIn: Boolean) {
            view?.let {
                when {
                    isLoggedIn -> nextScreenAction = { it.showSavedJobAd(deepLinkingService.resolveDestination(intentData)) }
                    featureResolver.isEnabled(FeatureFlag.SPLASH_HARD_LOGIN_WALL) && !sessionUtil.isLoggedIn() -> {
                        nextScreenAction = { closeView() }
                    }
                    else -> nextScreenAction = { loadRecentSearch() }
                }
            }
            // Runs even when the view was null, so openFilters then uses whatever action was
            // already set.
            showAppRemovalNoticeOrNavigate()
        }
    }
}

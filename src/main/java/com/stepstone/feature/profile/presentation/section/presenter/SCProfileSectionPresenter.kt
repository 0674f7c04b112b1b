/*
 * Chooses which profile content the settings view shows: the authorized profile, the new login
 * screen or the older login screen. The choice is made when the profile tab is selected, using the
 * current session, and again for each login event from a subscription kept open from attachView to
 * detachView. Only tab selection touches the badge: it marks the tab visited and clears the badge
 * when the user is logged in.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.RxSubscriber
import app.base.BasePresenter
import com.stepstone.base.data.repository.ProfileBadgeRepository
import feature.FeatureResolver
import app.contract.LoginEvents
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository
import com.stepstone.feature.profile.mvp.section.SCProfileSectionContract
import ui.base.SettingsActions
import javax.inject.Inject

class SCProfileSectionPresenter @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val profileTabBadgeRepository: ProfileBadgeRepository,
    private val pageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val featureResolver: FeatureResolver,
) : BasePresenter<SettingsActions>(), SCProfileSectionContract {

    override fun attachView(mvpView: SettingsActions) {
        super.attachView(mvpView)
        listenForLoginEventUseCase.subscribe(LoginEventObserver())
    }

    override fun detachView() {
        super.detachView()
        // Pairs with the subscribe in attachView, so login events stop reaching LoginEventObserver
        // once the view is detached.
        listenForLoginEventUseCase.dispose()
    }

    override fun onProfileTabSelected() {
        // Runs before the view check, so the tab is marked visited even when no view is attached.
        profileTabBadgeRepository.markProfileTabVisited()
        baseView?.let { view ->
            when {
                // Being logged in takes priority; the feature flag only decides between the two
                // login screens.
                sessionUtil.isUserLoggedIn() -> {
                    clearProfileTabBadge()
                    view.showAuthorizedProfile()
                }
                featureResolver.isNewLoginScreenEnabled() -> view.showNewLoginScreen()
                else -> view.showLoginScreen()
            }
        }
    }

    override fun trackPageView() {
        pageViewTrackingRepository.trackProfilePage()
    }

    private fun clearProfileTabBadge() {
        profileTabBadgeRepository.clearBadge()
    }

    inner class LoginEventObserver : RxSubscriber<LoginEvents.LoginEvent>() {

        /**
         * Uses the event's own login flag rather than the session, and neither marks the tab
         * visited nor clears the badge.
         */
        override fun onNext(loginEvent: LoginEvents.LoginEvent) {
            val isUserLoggedIn = loginEvent.isLoggedIn

            baseView?.let { view ->
                when {
                    isUserLoggedIn -> view.showAuthorizedProfile()
                    featureResolver.isNewLoginScreenEnabled() -> view.showNewLoginScreen()
                    else -> view.showLoginScreen()
                }
            }
        }
    }
}

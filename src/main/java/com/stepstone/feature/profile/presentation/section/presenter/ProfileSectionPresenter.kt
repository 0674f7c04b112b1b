/*
 * Decides which profile content the view shows from the login state, and reports page views. The
 * login state is read on demand from the session and is also pushed by a login event subscription
 * started in attach. Both paths call showProgress when logged in and hideProgress otherwise.
 * onDestroy ends that subscription and cancels the coroutine scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.util.SCSessionUtil
import app.contract.LoginEvents.LoginEventResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.base.BasePresenter
import profile.ProfileSectionSettings
import app.rx.SubscriberAdapter
import toothpick.InjectConstructor
import tags.TagsListener
import ui.base.SettingsActions

@InjectConstructor
class ProfileSectionPresenter(
    private val sessionUtil: SCSessionUtil,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val pageViewTrackingRepository: TagsListener,
    private val profileSupportedTrackersProvider: ProfileSectionSettings,
) : BasePresenter<SettingsActions>() {

    /**
     * Built once, on the first page view, and reused for later ones.
     */
    private val supportedTrackers by lazy { profileSupportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers }

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onDestroy() {
        super.onDestroy()
        listenForLoginEventUseCase.dispose()
        scope.coroutineContext.cancel()
    }

    fun attach(mvpView: SettingsActions) {
        super.attachView(mvpView)
        // Subscribes only after the view is attached, so the first event already finds a view to
        // update.
        listenForLoginEventUseCase.execute(LoginEventListener())
    }

    fun updateLoginState() {
        view?.apply {
            if (sessionUtil.isLoggedIn()) showProgress() else hideProgress()
        }
    }

    fun trackPageView(referEntrySource: String?) {
        pageViewTrackingRepository.onTagsChanged(referEntrySource, supportedTrackers)
    }

    inner class LoginEventListener : SubscriberAdapter<LoginEventResult>() {
        override fun onNext(loginEvent: LoginEventResult) {
            val isLoggedIn = loginEvent.isLoggedIn
            // Events that arrive after the view is gone are dropped by the null-safe call.
            view?.apply {
                if (isLoggedIn) showProgress() else hideProgress()
            }
        }
    }
}

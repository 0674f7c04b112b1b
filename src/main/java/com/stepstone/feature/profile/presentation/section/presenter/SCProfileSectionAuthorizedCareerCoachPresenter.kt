/*
 * Drives the career coach section of the authorized profile. Attaching tells the view whether the
 * feature is enabled and, only if it is, runs the use case, whose observer passes each delivered
 * count to onUnreadCountLoaded, which shows or hides the count. Showing the screen records a
 * section view and then renders the user's display name with a logged-in or logged-out state read
 * from preferences. Detaching disposes the use case, so counts are only requested between
 * attachView and detachView.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import com.stepstone.base.core.common.extension.toDisplayName
import com.stepstone.base.domain.interactor.CareerCoachUseCase
import com.stepstone.base.util.rx.RxObserver
import app.base.BasePresenter
import com.stepstone.base.domain.repository.IntercomRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.repository.SalaryPlannerState
import app.data.repository.UserRepository
import com.stepstone.feature.profile.mvp.section.SCProfileSectionAuthorizedCareerCoachContract
import com.stepstone.feature.profile.mvp.section.SCProfileSectionAuthorizedCareerCoachView
import toothpick.InjectConstructor

@InjectConstructor
internal class SCProfileSectionAuthorizedCareerCoachPresenter(
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository,
    private val intercomRepository: IntercomRepository,
    private val getUnreadConversationCountUseCaseInterface: CareerCoachUseCase,
    private val careerCoachEventTrackingRepository: SalaryPlannerState,
) : BasePresenter<SCProfileSectionAuthorizedCareerCoachView>(),
    SCProfileSectionAuthorizedCareerCoachContract {
    override fun attachView(mvpView: SCProfileSectionAuthorizedCareerCoachView) {
        super.attachView(mvpView)
        observeIntercomUnreadCount()
    }

    override fun detachView() {
        super.detachView()
        // Ends the execute started in observeIntercomUnreadCount; it is called even if the feature
        // was disabled and nothing was executed.
        getUnreadConversationCountUseCaseInterface.dispose()
    }

    override fun onScreenShown() {
        trackViewEvent()
        prepareSection()
    }

    override fun onUnreadCountLoaded(unreadConversationCount: Int) {
        // Any count other than 0 is shown, for example 3 calls showUnreadConversationCount(3);
        // exactly 0 hides the count instead of showing zero.
        if (unreadConversationCount != NUMBER_UNREAD_CONVERSATIONS_ZERO) {
            showUnreadInfo(unreadConversationCount)
        } else {
            hideUnreadInfo()
        }
    }

    fun trackViewEvent() {
        careerCoachEventTrackingRepository.trackSectionViewed()
    }

    private fun prepareSection() {
        val isLoggedIn = preferencesRepository.isCareerCoachLoggedIn()
        // With no user or no name, nothing is rendered: neither the name nor the login state, so
        // the view keeps whatever it showed before.
        userName?.let {
            baseView?.showUserName(it)

            if (isLoggedIn) {
                baseView?.showLoggedInState()
            } else {
                baseView?.showLoggedOutState()
            }
        }
    }

    private val userName: String?
        get() = userRepository.getUser()?.name?.toDisplayName()

    private fun observeIntercomUnreadCount() {
        val isFeatureEnabled = intercomRepository.isIntercomEnabled()
        // The view always gets the flag, including false, so it can hide the section before any
        // count is requested.
        baseView?.setCareerCoachEnabled(isFeatureEnabled)
        if (isFeatureEnabled) {
            getUnreadConversationCountUseCaseInterface.execute(UnreadCountObserver())
        }
    }

    private fun showUnreadInfo(unreadConversations: Int) {
        baseView?.showUnreadConversationCount(unreadConversations)
    }

    private fun hideUnreadInfo() {
        baseView?.hideUnreadConversationCount()
    }

    private companion object {
        const val NUMBER_UNREAD_CONVERSATIONS_ZERO = 0
    }

    /**
     * Inner so it can call this presenter's onUnreadCountLoaded; only the success callback is
     * overridden here.
     */
    inner class UnreadCountObserver : RxObserver<Int>() {
        override fun onSuccess(unreadCount: Int) {
            onUnreadCountLoaded(unreadCount)
        }
    }
}

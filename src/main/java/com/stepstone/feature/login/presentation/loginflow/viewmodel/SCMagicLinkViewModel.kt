package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.ViewModel
import toothpick.InjectConstructor
import logintracking.LoginEventTrackingRepository
import tracking.PageViewTrackingRepository

/**
 * Only forwards magic-link page and event tracking; holds no state.
 */
@InjectConstructor
class SCMagicLinkViewModel(
    private val pageViewTrackingRepository: PageViewTrackingRepository,
    private val eventTrackingRepository: LoginEventTrackingRepository
) : ViewModel() {

    fun trackPageShown() {
        pageViewTrackingRepository.trackMagicLinkPage()
    }

    fun trackMagicLinkShown() {
        eventTrackingRepository.trackMagicLinkShown()
    }

    fun trackMagicLinkDismissed() {
        eventTrackingRepository.trackMagicLinkDismissed()
    }

}

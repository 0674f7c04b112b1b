/*
 * Reports magic link screen actions to tracking. The page view goes to the page-view tracker, and
 * password clicks and dismissals go to the event callbacks. It holds no state of its own.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.ViewModel
import toothpick.InjectConstructor
import app.data.repository.SearchTracker
import app.ui.callbacks.ActionCallbacks

@InjectConstructor
class SCMagicLinkViewModel(
    private val pageViewTrackingRepository: SearchTracker,
    private val eventTrackingRepository: ActionCallbacks
) : ViewModel() {

    fun trackPageShown() {
        pageViewTrackingRepository.trackMagicLinkPage()
    }

    fun trackPasswordClicked() {
        eventTrackingRepository.trackPasswordClicked()
    }

    fun trackMagicLinkDismissed() {
        eventTrackingRepository.trackMagicLinkDismissed()
    }

}

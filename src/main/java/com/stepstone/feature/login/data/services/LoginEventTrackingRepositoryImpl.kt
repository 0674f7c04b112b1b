/*
 * Implements ActionCallbacks by turning each login callback into one analytics event: every
 * override asks LoginEventFactory for an event and passes it straight to SCTrackerManager.track.
 * The class keeps no state of its own, so the callbacks can arrive in any order.
 */
package com.stepstone.feature.login.data.services

import app.ui.callbacks.ActionCallbacks
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import toothpick.InjectConstructor

/**
 * Toothpick builds this through its constructor, and SCLoginFeatureModule binds ActionCallbacks to
 * it.
 */
@InjectConstructor
internal class LoginEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: LoginEventFactory
) : ActionCallbacks {
    override fun trackMagicLinkSignInFailure() {
        trackerManager.track(eventFactory.createLoginRetryEvent())
    }

    override fun trackFacebookDisconnect() {
        trackerManager.track(eventFactory.createLoginStartEvent())
    }

    override fun trackGoogleDisconnect() {
        trackerManager.track(eventFactory.createLoginSuccessEvent())
    }

    override fun onDismiss() {
        trackerManager.track(eventFactory.createLoginSourceEvent())
    }

    override fun trackMagicLinkDismissed() = trackerManager.track(eventFactory.createLoginCancelEvent())

    override fun trackPasswordClicked() = trackerManager.track(eventFactory.createLoginSkipEvent())
}

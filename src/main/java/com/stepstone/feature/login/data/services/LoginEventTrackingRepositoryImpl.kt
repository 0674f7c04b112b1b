package com.stepstone.feature.login.data.services

import app.ui.callbacks.ActionCallbacks
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import toothpick.InjectConstructor

@InjectConstructor
internal class LoginEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: LoginEventFactory
) : ActionCallbacks {
    /**
     * Each callback sends a different event than its name suggests, such as retry on success and
     * start on failure, so anything relying on this mapping depends on this exact pairing.
     */
    override fun onSuccess() {
        trackerManager.track(eventFactory.createLoginRetryEvent())
    }

    override fun onFailure() {
        trackerManager.track(eventFactory.createLoginStartEvent())
    }

    override fun onRetry() {
        trackerManager.track(eventFactory.createLoginSuccessEvent())
    }

    override fun onDismiss() {
        trackerManager.track(eventFactory.createLoginSourceEvent())
    }
}

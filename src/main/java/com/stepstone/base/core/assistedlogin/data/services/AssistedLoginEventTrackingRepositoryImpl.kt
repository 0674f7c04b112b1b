package com.stepstone.base.core.assistedlogin.data.services

import ui.callback.ConfirmListener
import com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import repository.TrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class AssistedLoginEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: AssistedLoginEventFactory
) : ConfirmListener, TrackingRepository {

    /**
     * Forwards the state string unchanged as a SmartLock event. Callers pass fixed codes such as
     * "smartlock_error".
     */
    override fun onConfirm(smartLockState: String) {
        trackerManager.executeOnAllTrackers(eventFactory.createSmartLockEvent(smartLockState))
    }

    /**
     * Records a CID tracking event built from the given code. Nothing here reacts to a
     * cancellation.
     */
    override fun onCancel(cidTrackingCode: String) {
        trackerManager.executeOnAllTrackers(eventFactory.createCidTrackingEvent(cidTrackingCode))
    }

    // The jobs login wall's events go out as assisted-login states, like the social login's.
    override fun trackLoginWallCancelled() = onConfirm("login_wall_cancelled")

    override fun trackLoginWallClosed() = onConfirm("login_wall_closed")

    override fun trackRegistrationSkipped() = onConfirm("registration_skipped")

    override fun trackEvent(eventName: String) = onConfirm(eventName)
}

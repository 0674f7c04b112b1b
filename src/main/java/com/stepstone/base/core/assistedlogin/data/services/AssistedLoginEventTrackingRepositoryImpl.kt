package com.stepstone.base.core.assistedlogin.data.services

import ui.callback.ConfirmListener
import com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor

@InjectConstructor
class AssistedLoginEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: AssistedLoginEventFactory
) : ConfirmListener {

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
}

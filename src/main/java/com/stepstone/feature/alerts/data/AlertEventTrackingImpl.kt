/*
 * Reports alert action callbacks to the tracker: the start of an action records a
 * delete-email-alert event and the finish records a delete-push-alert event, both built by the
 * factory.
 */
package com.stepstone.feature.alerts.data

import com.stepstone.base.util.analytics.SCTrackerManager
import app.emailalerts.AlertActionCallback
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val alertEventFactory: AlertEventFactory
) : AlertActionCallback {
    override fun onStart() {
        trackerManager.trackEvent(alertEventFactory.createDeleteEmailAlertEvent())
    }

    override fun onFinish() {
        trackerManager.trackEvent(alertEventFactory.createDeletePushAlertEvent())
    }
}

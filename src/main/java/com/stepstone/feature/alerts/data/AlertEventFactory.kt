/*
 * Builds analytics events for deleting email and push alerts from the injected application,
 * returning a new event instance on every call.
 */
package com.stepstone.feature.alerts.data

import android.app.Application
import com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent
import com.stepstone.base.util.analytics.command.event.DeletePushAlertEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventFactory(
    private val application: Application
) {
    fun createDeleteEmailAlertEvent(): DeleteEmailAlertEvent {
        return DeleteEmailAlertEvent(application)
    }

    fun createDeletePushAlertEvent(): DeletePushAlertEvent {
        return DeletePushAlertEvent(application)
    }
}

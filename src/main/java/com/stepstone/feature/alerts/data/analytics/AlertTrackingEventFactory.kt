/*
 * Builds the analytics event for a newly created email alert by wrapping the event model together
 * with the application instance.
 */
package com.stepstone.feature.alerts.data.analytics

import android.app.Application
import app.alert2.EmailAlertCreateEventModel
import app.analytics4.JobAgentCreatedEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertTrackingEventFactory(private val application: Application) {

  fun createTrackingEvent(model: EmailAlertCreateEventModel) = JobAgentCreatedEvent(application, model)
}

/*
 * Reports creation of an email alert. The model goes through the event factory, and the resulting
 * event is passed straight to the shared tracker manager's track call, with no extra state kept
 * here.
 */
package com.stepstone.feature.alerts.data.analytics.repository

import app.alert2.EmailAlertCreateEventModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.data.analytics.AlertTrackingEventFactory
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertTracker(
  private val trackerManager: SCTrackerManager,
  private val alertTrackingEventFactory: AlertTrackingEventFactory
) {

  fun trackEmailAlert(model: EmailAlertCreateEventModel) {
    trackerManager.track(alertTrackingEventFactory.createTrackingEvent(model))
  }
}

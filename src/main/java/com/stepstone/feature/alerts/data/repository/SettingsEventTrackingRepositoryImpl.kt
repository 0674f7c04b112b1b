/*
 * Tracks settings-screen events by name through the settings event factory and the tracker
 * manager, with one instance per injection scope.
 */
package com.stepstone.feature.alerts.data.repository

import app.emailalerts.AlertScreenCallback
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SettingsEventTrackingRepositoryImpl(
  private val trackerManager: SCTrackerManager,
  private val settingsEventFactory: SettingsEventFactory
) : AlertScreenCallback {

  /**
   * Extra parameters default to an empty ordered map, so events without parameters still go
   * through the same factory call.
   */
  private fun trackEvent(event: String, extraParams: Map<String, String> = linkedMapOf()) {
    trackerManager.track(settingsEventFactory.createTrackEvent(event, extraParams))
  }

  /**
   * Sends the event with a single extra parameter set to "1"; onError sends its event with no
   * parameters.
   */
  override fun onLoaded() {
    trackEvent(event = "Recent Search Notification Disabled", extraParams = mapOf("event.recentsearchnotificationdisabled" to "1"))
  }

  override fun onError() {
    trackEvent(event = "Open Notification Management Email")
  }

}

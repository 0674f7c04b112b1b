/*
 * Reports alert menu clicks to the tracker manager through the click event factory: onStart sends
 * the email-alert menu click event and onFinish sends the push-alert menu click event.
 */
package com.stepstone.feature.alerts.data.repository

import app.emailalerts.AlertActionListener
import com.stepstone.base.util.analytics.SCTrackerManager
import toothpick.InjectConstructor

@InjectConstructor
class AlertClickEventTrackingImpl(
  private val trackerManager: SCTrackerManager,
  private val alertEventFactory: AlertClickEventFactory
) : AlertActionListener {

  override fun onStart() {
    trackerManager.track(alertEventFactory.createEmailMenuClickEvent())
  }

  override fun onFinish() {
    trackerManager.track(alertEventFactory.createPushMenuClickEvent())
  }

}

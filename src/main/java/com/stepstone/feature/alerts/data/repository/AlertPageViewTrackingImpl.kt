/*
 * Maps alert list actions to page-view tracking: each callback builds exactly one page view
 * through the page view factory and hands it to the tracker manager.
 */
package com.stepstone.feature.alerts.data.repository

import app.emailalerts.AlertListActions
import app.resources.StringIds
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory
import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewTrackingImpl(
  private val trackerManager: SCTrackerManager,
  private val pageViewFactory: AlertPageViewFactory
) : AlertListActions {

  override fun refresh() {
    trackerManager.track(pageViewFactory.createAppEntrancePageView(null))
  }

  override fun showEmpty() {
    trackerManager.track(pageViewFactory.createEditAlertPageView())
  }

  /**
   * refresh and showError use the same factory method; refresh passes a null title, while
   * showError forwards its possibly null title.
   */
  override fun showError(title: String?) {
    trackerManager.track(pageViewFactory.createAppEntrancePageView(title))
  }

  override fun openAlert(id: String) {
    trackerManager.track(pageViewFactory.createCreateAlertPageView(id))
  }

  /**
   * Uses the generic page view keyed by a string resource id rather than a dedicated factory
   * method.
   */
  override fun retry() {
    trackerManager.track(pageViewFactory.createPageView(StringIds.sc_tracking_state_notification_settings))
  }

}

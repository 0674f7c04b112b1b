/*
 * Holds an injected AlertListActions for page tracking and exposes no members.
 */
package com.stepstone.feature.alerts.data.repository

import app.emailalerts.AlertListActions
import toothpick.InjectConstructor

@InjectConstructor
class AlertTrackingProvider(
  private val pageTracking: AlertListActions
)

/*
 * Creates the email-alert and push-alert menu click events, each bound to the application
 * instance, with a new event object built on every call.
 */
package com.stepstone.feature.alerts.data.repository

import android.app.Application
import com.stepstone.base.util.analytics.command.event.EmailAlertMenuClickEvent
import com.stepstone.base.util.analytics.command.event.PushAlertMenuClickEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertClickEventFactory(private val application: Application) {

  fun createEmailMenuClickEvent(): EmailAlertMenuClickEvent = EmailAlertMenuClickEvent(application)

  fun createPushMenuClickEvent(): PushAlertMenuClickEvent = PushAlertMenuClickEvent(application)

}

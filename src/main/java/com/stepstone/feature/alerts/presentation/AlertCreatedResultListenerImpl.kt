/*
 * Gives haptic feedback and posts local broadcasts in response to toggle-listener events. A
 * dismiss sends an alert-creation-failed action. A toggle sends an alert-created action carrying
 * the checked state as "shouldCheckEmail", then runs the injected schedule callback. Every
 * broadcast goes through the local broadcast manager that the objects factory provides for the
 * application.
 */
package com.stepstone.feature.alerts.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.HapticFeedback
import toggle.ToggleListener
import schedule.ScheduleCallback
import toothpick.InjectConstructor

@InjectConstructor
internal class AlertCreatedResultListenerImpl(
    private val hapticFeedback: HapticFeedback,
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val notifyEmailAlertUpdatedUseCase: ScheduleCallback
) : ToggleListener {

    private fun createAlertCreatedIntent(checked: Boolean): Intent {
        return Intent().apply {
            action = "com.stepstone.base.ALERT_CREATED"
            // Receivers read the switch state from this extra.
            putExtra("shouldCheckEmail", checked)
        }
    }

    private fun sendBroadcastIntent(intent: Intent) {
        androidObjectsFactory.getLocalBroadcastManager(application).sendBroadcast(intent)
    }

    override fun onDismiss() {
        hapticFeedback.performHapticFeedback()
        sendBroadcastIntent(
            Intent().apply { action = "com.stepstone.base.ALERT_CREATION_FAILED" }
        )
    }

    override fun onToggle(checked: Boolean) {
        hapticFeedback.performLightHapticFeedback()
        sendBroadcastIntent(createAlertCreatedIntent(checked))
        // The callback runs only after the broadcast has been dispatched.
        notifyEmailAlertUpdatedUseCase.execute()
    }

}

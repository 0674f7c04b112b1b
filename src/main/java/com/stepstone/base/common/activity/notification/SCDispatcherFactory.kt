/*
 * Builds broadcast receivers that turn incoming intents into calls on SCCommonOnScreenMessage. The
 * alert receiver maps the intent action, plus a boolean extra, to a RegistrationResult and passes
 * it to onAlertEvent. The registration receiver passes the "firstName" extra to
 * showRegistrationSuccess. Both receivers let the parent class handle the broadcast before showing
 * anything.
 */
package com.stepstone.base.common.activity.notification

import android.content.Context
import android.content.Intent
import app.contract.RegistrationView
import app.di3.FragmentScope
import app.util.getStringExtraOrThrow
import com.stepstone.base.common.receiver.SCBroadcastReceiver
import javax.inject.Singleton
import app.log.Logger
import toothpick.InjectConstructor

@FragmentScope
@Singleton
@InjectConstructor
class SCDispatcherFactory constructor(
    private val commonOnScreenMessage: SCCommonOnScreenMessage
) {
    /**
     * Creates dispatcher for "alert created" action
     *
     * @return ready to use broadcast dispatcher
     */
    fun createAlertReceiver() = object : SCBroadcastReceiver() {

        // Only the created and creation-failed actions are accepted, and any other action throws
        // IllegalArgumentException. On failure the shouldCheckEmail argument is not used.
        private fun Intent.toRegistrationResult(shouldCheckEmail: Boolean) = when (action) {
            "com.stepstone.base.ALERT_CREATED" ->
                RegistrationView.RegistrationResult(isCreatedSuccessfully = true, shouldCheckEmail = shouldCheckEmail)
            "com.stepstone.base.ALERT_CREATION_FAILED" -> RegistrationView.RegistrationResult(isCreatedSuccessfully = false)
            else -> throw IllegalArgumentException("Unsupported intent action for alert event")
        }

        override fun onReceive(context: Context, intent: Intent) {
            // The action is logged before it is checked, so unsupported actions still appear in
            // the log.
            Logger.log("Received alert creation event with action: ${intent.action}")
            super.onReceive(context, intent)
            // For example, ALERT_CREATED with shouldCheckEmail = true gives
            // RegistrationResult(true, true) and the check-email snackbar. A missing extra reads
            // as false.
            commonOnScreenMessage.onAlertEvent(
                intent.toRegistrationResult(
                    intent.getBooleanExtra("shouldCheckEmail", false)
                )
            )
        }
    }

    /**
     * Creates dispatcher for registration action
     *
     * @return ready to use broadcast dispatcher
     */
    fun createRegistrationReceiver() =
        object : SCBroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                super.onReceive(context, intent)
                commonOnScreenMessage.showRegistrationSuccess(
                    intent.getStringExtraOrThrow("firstName")
                )
            }
        }
}

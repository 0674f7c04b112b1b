/*
 * Turns alert and registration events into snackbars through SCNotificationUtil, or into the
 * activity's error display. onAlertEvent picks one of three outcomes from a RegistrationResult.
 * showRegistrationSuccess formats a greeting that includes the user's first name.
 */
package com.stepstone.base.common.activity.notification

import android.app.Activity
import app.contract.RegistrationView
import app.di3.FragmentScope
import app.strings.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@FragmentScope
@Singleton
@InjectConstructor
class SCCommonOnScreenMessage(
    private val activity: Activity,
    private val notificationUtil: SCNotificationUtil
) {

    /**
     * The cast throws ClassCastException if the injected activity is not an SCActivity.
     */
    private fun dismissActivity() {
        (activity as SCActivity).showError()
    }

    private fun showAlertCreatedCheckEmail() {
        // This snackbar carries an action button labelled with the generic OK string, unlike the
        // plain success snackbar.
        notificationUtil.showSnackbarWithAction(
            SCMessage(StringIds.jobalert_created_success_check_email_info, 0),
            StringIds.generic_ok
        )
    }

    private fun showAlertCreated() {
        notificationUtil.showSnackbar(
            SCMessage(StringIds.jobalert_created_success_info, 0)
        )
    }

    /**
     * A failed creation shows the generic error message instead, and shouldCheckEmail only
     * matters on success.
     */
    fun onAlertEvent(event: RegistrationView.RegistrationResult) {
        if (event.isCreatedSuccessfully) {
            // For example, isCreatedSuccessfully = true with shouldCheckEmail = false shows the
            // plain success snackbar.
            if (event.shouldCheckEmail) showAlertCreatedCheckEmail() else showAlertCreated()
        } else
            dismissActivity()
    }

    fun showRegistrationSuccess(firstName: String) {
        // firstName is inserted as the format argument of the registration success string.
        notificationUtil.showSnackbar(
            activity.getString(
                StringIds.registration_notification_success, firstName
            ),
            0
        )
    }
}

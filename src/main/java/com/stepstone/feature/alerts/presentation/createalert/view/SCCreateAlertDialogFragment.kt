package com.stepstone.feature.alerts.presentation.createalert.view

import androidx.fragment.app.DialogFragment

/**
 * The create-alert dialog of the job-agent screen; its host hears when the alert is saved.
 */
class SCCreateAlertDialogFragment : DialogFragment() {

    interface OnAlertSavedListener {
        fun onAlertSaved()
    }
}

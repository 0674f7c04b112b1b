package com.stepstone.feature.alerts.presentation.createalert.view.component

/**
 * Receives the create-alert dialog's two button taps from [SCCreateAlertCustomView].
 */
interface CreateAlertViewListener {
    fun onCreateAlertClicked()
    fun onCancelClicked()
}

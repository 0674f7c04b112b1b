package com.stepstone.feature.login.cvverification.ui.model

import androidx.annotation.StringRes

/**
 * What the CV verification screen shows: the progress with its text, whether continue is enabled
 * and whether skip is shown.
 */
data class CvVerificationUiState(
    @StringRes val progressText: Int? = null,
    val progressVisible: Boolean,
    val continueEnabled: Boolean,
    val skipVisible: Boolean
)

package com.stepstone.feature.apply.presentation.webview

/** Told by SCApplyNowWebAppInterface when the apply page reports the application succeeded. */
interface SucceededListener {
    fun onApplySucceeded()
}

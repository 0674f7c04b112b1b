package com.stepstone.base.core.assistedlogin.presentation.smartlock

import com.google.android.gms.common.api.ResolvableApiException

/**
 * Outcomes of a Smart Lock credential request that sign nobody in.
 */
interface ResolutionListener {
    fun onResolutionRequired(apiException: ResolvableApiException)

    fun onNoCredentials()

    fun onCancel()

    /**
     * Adds the sign-in with a stored credential: its start and its success.
     */
    interface SmartLockListener : ResolutionListener {
        fun onLoadingStarted()

        fun onAutoSignInSuccess()
    }
}

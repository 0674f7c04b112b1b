/*
 * Runs a two-step Smart Lock sign-in: requestCredentials asks one use case for a stored credential
 * and, when one is available, hands it to a second use case that logs the user in. Every outcome
 * reaches the caller only through the optional listener, so a call made before setListener or
 * after release still runs but notifies nobody. release clears the listener and then disposes both
 * use cases.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase
import smartlock.SmartLockDelegate
import social.auth.CredentialResult
import social.auth.SCSmartLockCredentialModel
import toothpick.InjectConstructor
import app.data.repository.SearchTracker

/**
 * Requests the Smart Lock credentials and signs the user in with an available one; outcomes go to
 * the listener set through setListener.
 */
@InjectConstructor
class SCSmartLockDelegateImpl(
    private val pageViewTrackingRepository: SearchTracker,
    private val requestSmartLockCredentialUseCase: SCRequestSmartLockCredentialUseCase,
    private val logUserInWithCredentialsUseCase: SCLogUserInWithSmartLockCredentialUseCase
) : SmartLockDelegate {

    /**
     * Null until setListener and again after release; every callback uses a safe call, so results
     * that arrive while it is null are dropped.
     */
    private var listener: ResolutionListener.SmartLockListener? = null

    override fun setListener(listener: ResolutionListener.SmartLockListener) {
        this.listener = listener
    }

    override fun requestCredentials() {
        // Only an available credential goes on to logIn. A credential that needs user action
        // passes its apiException to the listener for resolution, and an explicit cancel maps to
        // onCancel. Any other result, and any error, maps to onNoCredentials.
        requestSmartLockCredentialUseCase.executeWithActions(
            successAction = { result ->
                when (result) {
                    is CredentialResult.CredentialAvailable -> logIn(result.credential)
                    is CredentialResult.CredentialsRequireUserAction -> listener?.onResolutionRequired(result.apiException)
                    CredentialResult.Cancelled -> listener?.onCancel()
                    else -> listener?.onNoCredentials()
                }
            },
            errorAction = { listener?.onNoCredentials() }
        )
    }

    // A credential that no longer signs in is treated like a cancelled request.
    private fun logIn(credential: SCSmartLockCredentialModel) {
        // Loading is signalled before the login use case runs, and it ends with either
        // onAutoSignInSuccess or onCancel.
        listener?.onLoadingStarted()
        logUserInWithCredentialsUseCase.executeWithActions(
            params = credential,
            successAction = { result -> if (result.isLoggedIn) listener?.onAutoSignInSuccess() else listener?.onCancel() },
            errorAction = { listener?.onCancel() }
        )
    }

    override fun release() {
        // The listener is cleared before the use cases are disposed, so any result delivered
        // during or after disposal is ignored.
        listener = null
        requestSmartLockCredentialUseCase.dispose()
        logUserInWithCredentialsUseCase.dispose()
    }
}

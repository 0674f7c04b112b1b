/*
 * Asks the credential store for a saved smart-lock credential and reports which kind of result
 * came back, both to the log and as a tracking state. The result passes downstream unchanged.
 * Tracking is a side effect in doOnSuccess, so an error from loadCredentials skips it entirely.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.auth.CredentialStore
import ui.callback.ConfirmListener
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import app.log.Logger
import social.auth.CredentialResult
import io.reactivex.Single
import app.function.SingleUseCase

class SCRequestSmartLockCredentialUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val smartLockRepository: CredentialStore,
    private val eventTrackingRepository: ConfirmListener
) : SingleUseCase<CredentialResult, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are ignored, since the use case takes Unit.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<CredentialResult> =
        smartLockRepository.loadCredentials()
            .doOnSuccess { status ->
                Logger.log("SmartLock credentials status: $status")
                // Cancelled, NoCredentials and Disabled all report "smartlock_no_credentials", so
                // analytics cannot tell them apart. A credential that needs user action is
                // reported as manual login possible.
                when (status) {
                    is CredentialResult.CredentialAvailable ->
                        eventTrackingRepository.onConfirm("smartlock_automatic_login_possible")
                    is CredentialResult.Cancelled, CredentialResult.NoCredentials, CredentialResult.Disabled ->
                        eventTrackingRepository.onConfirm("smartlock_no_credentials")
                    is CredentialResult.CredentialsRequireUserAction ->
                        eventTrackingRepository.onConfirm("smartlock_manual_login_possible")
                    is CredentialResult.UnknownException ->
                        eventTrackingRepository.onConfirm("smartlock_error")
                }
            }
}

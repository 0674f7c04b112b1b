/*
 * Saves a smart-lock credential through the credential store's login call and returns that call's
 * SaveResult Single.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.auth.CredentialStore
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import social.auth.SaveResult
import social.auth.SmartLockCredentialModel
import io.reactivex.Single
import app.function.SingleUseCase

class SCSaveCredentialsToSmartLockUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val smartLockRepository: CredentialStore
) : SingleUseCase<SaveResult, SmartLockCredentialModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SmartLockCredentialModel?): Single<SaveResult> =
        if (params == null) {
            // A null model becomes an error Single rather than a thrown exception, so the failure
            // arrives on the subscriber's error path.
            Single.error(IllegalStateException("Updated user profile must be present in use case"))
        } else {
            smartLockRepository.login(params)
        }
}

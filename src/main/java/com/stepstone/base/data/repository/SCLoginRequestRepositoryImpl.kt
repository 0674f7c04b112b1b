/*
 * Requests a password-reset magic link by sending an OAuth trigger-login-flow request for the
 * given email.
 */
package com.stepstone.base.data.repository

import app.data.repository.PasswordResetRepository
import io.reactivex.Completable
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginRequestRepositoryImpl @Inject constructor(
        private val requestFactory: SCRequestFactory,
        private val requestManager: SCNetworkRequestManager): PasswordResetRepository {


    override fun resetPassword(email: String): Completable {
        // The blocking request runs only on subscription and its response is ignored, so the
        // Completable completes when executeSync returns and fails if it throws.
        return Completable.fromCallable { sendMagicLinkRequest(email) }
    }

    private fun sendMagicLinkRequest(email: String): Any? {
        return email.let { requestFactory.createOauthTriggerLoginFlowRequest(it) }
                .let(requestManager::executeSync)
    }
}

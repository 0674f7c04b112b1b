/*
 * Checks over the network whether an account exists for an email. The AccountApi service is built
 * once from the injected factory, and its Result is passed back unchanged.
 */
package com.stepstone.account.authentication.verification.repository

import api.AccountApi
import network.client.ApiServiceFactory
import javax.inject.Inject
import javax.inject.Named

class AccountVerificationNetworkRepository @Inject constructor(
    @Named networkClient: ApiServiceFactory
) {
    private val accountClient: ApiServiceFactory = networkClient

    private val accountApi = accountClient.createService(AccountApi::class)

    suspend fun verifyAccountExists(email: String): Result<VerifyAccountResponse> =
        accountApi.verifyAccount(VerifyAccountRequest(email))
}

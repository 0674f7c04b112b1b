/*
 * Registers an account by sending email, password and a third-party marketing consent flag to the
 * registration API service created from the injected factory.
 */
package com.stepstone.account.authentication.registration.repository

import javax.inject.Inject
import javax.inject.Named
import network.client.ApiServiceFactory
import registration2.RegistrationApi

class RegistrationNetworkRepository @Inject constructor(@Named private val networkClient: ApiServiceFactory) {
    /**
     * The service is created once per repository instance.
     */
    private val registrationApi: RegistrationApi = networkClient.createService(RegistrationApi::class)

    suspend fun register(email: String, password: String, thirdPartyMarketingContentEmail: Boolean): Result<Unit> {
        // The consent flag is wrapped in a one-entry map under a fixed key.
        val request = RegistrationRequest(
            email = email,
            password = password,
            consent = mapOf("thirdPartyMarketingContentEmail" to thirdPartyMarketingContentEmail),
        )
        return registrationApi.register(request)
    }

    private companion object
}

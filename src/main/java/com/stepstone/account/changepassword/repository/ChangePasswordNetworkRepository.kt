/*
 * Wraps the three password strings in a ChangePasswordRequest and passes it to a
 * ChangePasswordService built by the injected factory, returning that service's Result unchanged.
 */
package com.stepstone.account.changepassword.repository

import api.ChangePasswordService
import javax.inject.Inject
import javax.inject.Named
import network.client.ApiServiceFactory

public class ChangePasswordNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory,
) {
    /**
     * Built once when the repository is constructed, so every changePassword call reuses this
     * service.
     */
    private val service: ChangePasswordService = networkClient.createService(ChangePasswordService::class)

    public suspend fun changePassword(oldPassword: String, newPassword: String, passwordConfirmation: String): Result<Unit> {
        val input = ChangePasswordRequest(oldPassword = oldPassword, newPassword = newPassword, passwordConfirmation = passwordConfirmation)
        return service.changePassword(input)
    }
}

/*
 * Sends a magic-link login email through one of two APIs, each built once at construction from a
 * different injected factory.
 */
package com.stepstone.account.authentication.magiclinklogin.repository

import app.auth.signin.AuthOptions
import app.login.api.OAuthLoginFlowApi
import app.login.api.PasswordlessLinkApi
import app.login.api.encodePlus
import network.client.ApiServiceFactory
import javax.inject.Inject
import javax.inject.Named

class MagicLinkLoginNetworkRepository @Inject constructor(
    @Named
    private val legacyNetworkClient: ApiServiceFactory,
    @Named
    private val networkClient: ApiServiceFactory,
    private val authenticationLocalRepository: AuthOptions
) {

    private val oAuthLoginFlowApi: OAuthLoginFlowApi = legacyNetworkClient.createService(OAuthLoginFlowApi::class)
    private val passwordlessLinkApi: PasswordlessLinkApi = networkClient.createService(PasswordlessLinkApi::class)

    /**
     * Both branches return the API's Result directly, with no local handling of failure.
     */
    suspend fun sendLoginMagicLink(email: String): Result<Unit?> {
        // The isAppleEnabled flag picks the backend: when true, PasswordlessLinkApi receives a
        // request object; otherwise the OAuth flow receives the email after encodePlus.
        return if (authenticationLocalRepository.isAppleEnabled) {
            passwordlessLinkApi.generatePasswordlessLink(
                GeneratePasswordlessLinkRequest(email = email)
            )
        } else {
            oAuthLoginFlowApi.triggerLoginFlow(email.encodePlus())
        }
    }
}

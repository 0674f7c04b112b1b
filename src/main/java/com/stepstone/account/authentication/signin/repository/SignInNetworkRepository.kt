/*
 * Sends sign-in requests to the backend for email/password, Facebook and Google accounts, each
 * through its own API service created from the injected factory. Google sign-in first reads the
 * account from the sign-in Intent via GoogleSignInFactory, then posts its server auth code.
 */
package com.stepstone.account.authentication.signin.repository

import android.content.Intent
import app.auth.signin.CandidateSignInService
import app.auth.signin.FacebookSignInService
import app.auth.signin.GoogleSignInService
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import javax.inject.Inject
import javax.inject.Named
import network.client.ApiServiceFactory

class SignInNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory,
    private val googleSignInFactory: GoogleSignInFactory
) {

    /**
     * Created eagerly at construction, unlike the Facebook and Google services, which are created
     * on first use.
     */
    private val api = networkClient.createService(CandidateSignInService::class)
    private val facebookApi: FacebookSignInService by lazy {
        networkClient.createService(FacebookSignInService::class)
    }

    private val googleApi: GoogleSignInService by lazy {
        networkClient.createService(GoogleSignInService::class)
    }

    fun createGoogleSignInClient(clientId: String): GoogleSignInClient =
        googleSignInFactory.createSignInClient(clientId)

    suspend fun googleSignIn(data: Intent): Pair<String, Result<Unit>> {
        // A missing server auth code becomes an empty string.
        val serverId = googleSignInFactory.signedInAccountFromIntent(data)
            .result
            .serverAuthCode
            ?: ""
        val onGoogleSignInSuccess = googleApi.signInWithGoogle(GoogleSignInRequest(serverId))
        // Pairs the auth code that was sent with the backend result.
        return serverId to onGoogleSignInSuccess
    }

    suspend fun signIn(email: String, password: String) =
        api.signIn(SignInRequest(email, password))

    /**
     * Wraps the marketing-email choice in a consent map keyed by a fixed name.
     */
    suspend fun signInWithFacebook(
        token: String,
        userId: String?,
        thirdPartyMarketingContentEmail: Boolean
    ) =
        facebookApi.signInWithFacebook(
            FacebookSignInRequest(
                token,
                userId,
                mapOf(AUTHENTICATION_CONSENT_MARKETING_CONTENT_EMAIL to thirdPartyMarketingContentEmail)
            )
        )

    private companion object {
        const val AUTHENTICATION_CONSENT_MARKETING_CONTENT_EMAIL =
            "thirdPartyMarketingContentEmail"
    }
}

/*
 * Builds the Google sign-in client and reads completed sign-in results from an intent for
 * SCGoogleAuthenticator.
 */
package com.stepstone.base.core.assistedlogin.presentation.google

import android.app.Application
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import resources.R

class SCGoogleSignInFactory @Inject constructor(private val application: Application) {

    /**
     * Creates a new client on each call; nothing is cached.
     */
    fun getSignInClient(): GoogleSignInClient = createClient()

    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        return GoogleSignIn.getSignedInAccountFromIntent(data)
    }

    /**
     * Adds an ID token request for the client id stored in the app's string resources, plus the
     * email address, on top of the default sign-in options.
     */
    private fun createClient(): GoogleSignInClient {
        val androidClientId = application.getString(R.string.sc_social_login_google_api_client_id_key)
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(androidClientId)
                .requestEmail()
                .build()
        return GoogleSignIn.getClient(application, gso)
    }
}

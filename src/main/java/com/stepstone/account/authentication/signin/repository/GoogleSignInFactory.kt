/*
 * Wraps Google Sign-In static calls so callers can build a client and read the account from a
 * sign-in result Intent through an injected instance.
 */
package com.stepstone.account.authentication.signin.repository

import android.app.Application
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import javax.inject.Inject

class GoogleSignInFactory @Inject constructor(
    private val application: Application
) {

    /**
     * Parses the sign-in result Intent into a Task for the chosen account.
     */
    fun signedInAccountFromIntent(data: Intent): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(data)

    fun createSignInClient(clientId: String): GoogleSignInClient {
        // Requests an ID token for the given client id plus the email scope.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(application, gso)
    }
}

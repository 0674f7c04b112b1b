/*
 * Starts Google sign-in from an activity or a fragment, using a client from SCGoogleSignInFactory,
 * and turns the returned result into SocialAuthCallback calls. The host must pass its activity
 * results to handleActivityResult, which reacts only to request code 35 and reads the account from
 * the intent through the same factory. A success reports the ID token. An ApiException with status
 * SIGN_IN_CANCELLED reports a cancel, and any other ApiException reports a Google error.
 */
package com.stepstone.base.core.assistedlogin.presentation.google

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import login.LoginProvider
import app.social.callback.SocialAuthCallback
import toothpick.InjectConstructor

@InjectConstructor
class SCGoogleAuthenticator(
    private val application: Application,
    private val googleSignInFactory: SCGoogleSignInFactory
) {

    fun isSignedIn(): Boolean {
        return GoogleSignIn.getLastSignedInAccount(application) != null
    }

    /**
     * Returns the last signed-in account's id, or an empty string when nobody is signed in or the
     * id is null.
     */
    fun getSignedInAccountId(): String {
        return if (isSignedIn()) {
            GoogleSignIn.getLastSignedInAccount(application)?.id ?: ""
        } else {
            ""
        }
    }

    fun startSignIn(activity: Activity) {
        val signInIntent: Intent = googleSignInFactory.getSignInClient().signInIntent
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun startSignInFromFragment(fragment: Fragment) {
        val signInIntent: Intent = googleSignInFactory.getSignInClient().signInIntent
        fragment.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun handleActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?, listener: SocialAuthCallback
    ) {
        // Results for other request codes are ignored, so the listener is not called for them.
        if (requestCode == RC_SIGN_IN) {
            val task = googleSignInFactory.getSignedInAccountFromIntent(data)
            handleSignInResult(task, listener)
        }
    }

    private fun handleSignInResult(
        completedTask: Task<GoogleSignInAccount>, callback: SocialAuthCallback
    ) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val accessToken = account?.idToken
            // A null account or a null ID token is passed on as an empty string, not as an error.
            callback.onAuthResult(LoginProvider.GOOGLE, accessToken ?: "")
        } catch (e: ApiException) {
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                callback.onAuthCancelled()
            } else {
                callback.onAuthError(LoginProvider.GOOGLE)
            }
        }
    }

    companion object {
        private const val RC_SIGN_IN = 35
    }
}

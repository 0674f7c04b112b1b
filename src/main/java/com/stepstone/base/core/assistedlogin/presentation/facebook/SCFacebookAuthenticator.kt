/*
 * Drives Facebook login through the SDK's LoginManager and fetches the user's email with a Graph
 * "me" request, reporting outcomes to a SocialAuthCallback or ListingActionListener. Both login
 * methods log out a still-valid token, request the "email" read permission and register a callback
 * on a CallbackManager kept in a field. The host must then forward its activity results to
 * onActivityResult, which does nothing until a login method has stored that manager. Success
 * passes the token string with LoginProvider.FACEBOOK to the listener, while cancel and error map
 * to onAuthCancelled and onAuthError.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callback.ListingActionListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import login.LoginProvider
import org.json.JSONObject
import app.social.callback.SocialAuthCallback
import toothpick.InjectConstructor

@InjectConstructor
class SCFacebookAuthenticator(
    private val facebookFactory: SCFacebookFactory
) {

    /**
     * Stays null until a login method runs; before that, onActivityResult drops every result.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Asks the Graph API asynchronously for the email field of the current token, and the answer
     * reaches the listener only through onEmailResponse.
     */
    fun requestEmail(facebookEmailListener: ListingActionListener) {
        val parameters = Bundle()
        parameters.putString("fields", "email")
        val request: GraphRequest = GraphRequest.newMeRequest(
            facebookFactory.accessToken
        ) { `object`, response -> onEmailResponse(facebookEmailListener, `object`, response) }

        request.parameters = parameters
        request.executeAsync()
    }

    fun isLoggedIn(): Boolean {
        return isTokenValid(facebookFactory.accessToken)
    }

    fun loginWithActivity(activity: Activity, listener: SocialAuthCallback) {
        val loginManager = facebookFactory.loginManager
        val currentToken = facebookFactory.accessToken
        callbackManager = facebookFactory.callbackManager
        // A token that is non-null and not expired is logged out so that the login below starts
        // without the existing session.
        if (isTokenValid(currentToken)) {
            loginManager.logOut()
        }

        loginManager.logInWithReadPermissions(activity, listOf("email"))
        loginManager.setAuthType("rerequest")

        // The callback only fires once the host passes the login activity result to
        // onActivityResult.
        loginManager.registerCallback(callbackManager, FacebookActivityCallback(listener))
    }

    fun loginWithFragment(fragment: Fragment, listener: SocialAuthCallback) {
        val loginManager = facebookFactory.loginManager
        val currentToken = facebookFactory.accessToken
        callbackManager = facebookFactory.callbackManager
        if (isTokenValid(currentToken)) {
            loginManager.logOut()
        }

        loginManager.logInWithReadPermissions(fragment, listOf("email"))
        loginManager.setAuthType("rerequest")

        loginManager.registerCallback(callbackManager, FacebookFragmentCallback(listener))
    }

    /**
     * Must be called from the host's own onActivityResult so that the SDK can deliver the login
     * outcome to the registered callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Null and expired tokens both count as not logged in.
     */
    private fun isTokenValid(accessToken: AccessToken?): Boolean {
        return accessToken != null && !accessToken.isExpired
    }

    private class FacebookActivityCallback(
        private val listener: SocialAuthCallback
    ) : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            listener.onAuthResult(LoginProvider.FACEBOOK, result.accessToken.token)
        }

        override fun onCancel() {
            listener.onAuthCancelled()
        }

        override fun onError(error: FacebookException) {
            listener.onAuthError(LoginProvider.FACEBOOK)
        }
    }

    private class FacebookFragmentCallback(
        private val listener: SocialAuthCallback
    ) : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            listener.onAuthResult(LoginProvider.FACEBOOK, result.accessToken.token)
        }

        override fun onCancel() {
            listener.onAuthCancelled()
        }

        override fun onError(error: FacebookException) {
            listener.onAuthError(LoginProvider.FACEBOOK)
        }
    }

    companion object {
        private fun onEmailResponse(
            facebookEmailListener: ListingActionListener,
            `object`: JSONObject?,
            response: GraphResponse?
        ) {
            // A Graph error dismisses the listener; otherwise a null object or a missing email
            // field yields an empty string, which is still delivered through onSelected.
            if (response?.error != null) {
                facebookEmailListener.onDismissed()
            } else {
                val email = `object`?.optString("email") ?: ""
                facebookEmailListener.onSelected(email)
            }
        }
    }
}

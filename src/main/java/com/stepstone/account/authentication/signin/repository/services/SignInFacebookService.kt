/*
 * Wraps the Facebook SDK's callback-based login in one suspending call. signIn builds a fresh
 * CallbackManager, registers a LoginCallback that holds the coroutine's continuation, then starts
 * login asking only for the email permission. The coroutine resumes when the SDK reports success,
 * cancel or error, and each outcome is mapped to a SignInResult.
 */
package com.stepstone.account.authentication.signin.repository.services

import android.content.Context
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignInFacebookService @Inject constructor() {

    suspend fun signIn(activityContext: Context): SignInResult {
        return suspendCoroutine { cont ->
            val callbackManager = CallbackManager.Factory.create()
            val provider = LoginManager.getInstance()
            val loginCallback = LoginCallback(cont)

            // Any exception from registering the callback or starting login is returned as
            // SignInResult.Error rather than thrown. This includes the ClassCastException raised
            // when the context is not an ActivityResultRegistryOwner.
            try {
                provider.registerCallback(callbackManager, loginCallback)
                provider.logIn(
                    activityContext as ActivityResultRegistryOwner,
                    callbackManager,
                    listOf("email")
                )
            } catch (e: Exception) {
                cont.resume(SignInResult.Error(e))
            }
        }
    }

    /**
     * Turns each of the three SDK outcomes into a SignInResult and resumes the suspended signIn
     * with it.
     */
    class LoginCallback(
        private val cont: Continuation<SignInResult>
    ) : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            cont.resume(
                SignInResult.Success(
                    result.accessToken.token,
                    result.accessToken.userId
                )
            )
        }

        override fun onCancel() {
            cont.resume(SignInResult.Cancelled)
        }

        override fun onError(error: FacebookException) {
            cont.resume(SignInResult.Error(error))
        }
    }
}

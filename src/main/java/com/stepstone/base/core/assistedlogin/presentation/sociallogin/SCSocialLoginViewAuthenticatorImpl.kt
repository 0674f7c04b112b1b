/*
 * Connects the Facebook and Google authenticators to a SocialLoginDelegate and shows
 * provider-specific error dialogs. setCallback must run first, because it supplies the lateinit
 * Activity used for dialogs and the delegate that receives results. Login flows start from an
 * Activity or a Fragment, passing this object as the callback wherever the authenticator takes
 * one, and activity results are forwarded to both authenticators. The callback methods then route
 * a token to onSocialLoginTokenReceived, an error to onSocialLoginCancelled and a cancel to
 * onDialogDismissed.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import login.LoginProvider
import app.social.callback.SocialAuthCallback
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginViewAuthenticatorImpl(
    private val facebookAuthenticator: SCFacebookAuthenticator,
    private val googleAuthenticator: SCGoogleAuthenticator
) : SCSocialLoginViewAuthenticator, SocialAuthCallback {

    /**
     * Both fields are lateinit, so any dialog or callback that runs before setCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private lateinit var socialLoginDelegate: SocialLoginDelegate

    override fun launchLogin(socialLoginProviderName: String) {
        showErrorDialog(
            StringIds.social_login_no_email_error,
            socialLoginProviderName
        )
    }

    override fun launchSignUp(socialLoginProviderName: String) {
        showErrorDialog(
            StringIds.social_login_authorization_error_message,
            socialLoginProviderName
        )
    }

    private fun showErrorDialog(messageRes: Int, providerName: String) {
        // The message resource is formatted with the provider name as its argument. The dialog is
        // not cancelable, so back or outside touches do not close it, and only the OK button does.
        AlertDialog.Builder(activity)
            .setTitle(StringIds.registration_notification_failed)
            .setMessage(activity.getString(messageRes, providerName))
            .setPositiveButton(StringIds.generic_ok) { dialog, which ->
                onErrorDialogClick(
                    dialog,
                    which
                )
            }
            .setCancelable(false)
            .show()
    }

    private fun onErrorDialogClick(dialog: DialogInterface, which: Int) {
        // Not implemented
    }

    override fun onAuthResult(socialLoginType: LoginProvider, token: String) {
        socialLoginDelegate.onSocialLoginTokenReceived(socialLoginType, token)
    }

    override fun onAuthError(socialLoginType: LoginProvider) {
        // An authentication error is passed to the delegate as a cancellation, not as a login
        // error.
        socialLoginDelegate.onSocialLoginCancelled(socialLoginType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to both authenticators, whichever flow started. Facebook receives it
        // first, then Google, with this object as its callback.
        facebookAuthenticator.onActivityResult(requestCode, resultCode, data)
        googleAuthenticator.handleActivityResult(requestCode, resultCode, data, this)
    }

    override fun startLoginFlow(activity: Activity) {
        googleAuthenticator.startSignIn(activity)
    }

    override fun disconnectFragment(fragment: Fragment) {
        googleAuthenticator.startSignInFromFragment(fragment)
    }

    override fun startSignUpFlow(activity: Activity) {
        // Starts Facebook login, with this object receiving the callbacks.
        facebookAuthenticator.loginWithActivity(activity, this)
    }

    override fun initSdkFragment(fragment: Fragment) {
        // This is the Fragment variant of the Facebook login, again with this object receiving the
        // callbacks.
        facebookAuthenticator.loginWithFragment(fragment, this)
    }

    override fun onAuthCancelled() {
        socialLoginDelegate.onDialogDismissed()
    }

    override fun setCallback(activity: Activity, socialLoginDelegate: SocialLoginDelegate) {
        // Each call overwrites both fields, so dialogs attach to the most recently supplied
        // Activity.
        this.activity = activity
        this.socialLoginDelegate = socialLoginDelegate
    }
}

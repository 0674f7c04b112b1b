/*
 * Connects the social-login screen to the Facebook and Google authenticators. It starts sign-in
 * from a fragment and passes every activity result to both authenticators. Their callbacks come
 * back here and are forwarded to the attached SocialLoginDelegate. attach must run before any
 * callback or error dialog, because the activity and the delegate are lateinit and throw if read
 * unset.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.stepstone.base.StringResources
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import login.LoginProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginViewDelegateImpl(private val facebookAuthenticator: SCFacebookAuthenticator,
                                    private val googleAuthenticator: SCGoogleAuthenticator
) : SocialLoginViewDelegate {

    private lateinit var activity: Activity
    private lateinit var socialLoginDelegate: SocialLoginDelegate

    /**
     * Stores the host activity used to build error dialogs and the delegate that receives auth
     * outcomes; later calls replace both.
     */
    fun attach(activity: Activity, socialLoginDelegate: SocialLoginDelegate) {
        this.activity = activity
        this.socialLoginDelegate = socialLoginDelegate
    }

    override fun loginWithGoogle(fragment: Fragment) {
        googleAuthenticator.startSignInFromFragment(fragment)
    }

    override fun showMissingEmailError(socialLoginProviderName: String) {
        showErrorDialog(StringResources.sc_social_login_error_missing_email_dialog_message, socialLoginProviderName)
    }

    override fun loginWithFacebook(fragment: Fragment) {
        // This object is passed as the callback, so Facebook results return through onAuthResult,
        // onAuthError or onAuthCancelled.
        facebookAuthenticator.loginWithFragment(fragment, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // No request-code filtering happens here, so both authenticators see every result and
        // Google also gets this object as its callback.
        facebookAuthenticator.onActivityResult(requestCode, resultCode, data)
        googleAuthenticator.handleActivityResult(requestCode, resultCode, data, this)
    }

    override fun showAuthorizationError(socialLoginProviderName: String) {
        showErrorDialog(StringResources.sc_social_login_error_authorization_dialog_message, socialLoginProviderName)
    }

    private fun showErrorDialog(messageId: Int, providerName: String) {
        AlertDialog.Builder(activity)
                .setTitle(StringResources.sc_social_login_error_dialog_title)
                .setMessage(activity.getString(messageId, providerName))
                .setPositiveButton(StringResources.sc_btn_alert_ok, EmptyClickListener)
                .setCancelable(false)
                .show()
    }

    override fun onAuthResult(provider: LoginProvider, token: String) {
        socialLoginDelegate.onSocialLoginTokenReceived(provider, token)
    }

    override fun onAuthError(provider: LoginProvider) {
        // An auth error is reported to the delegate as a cancellation for that provider.
        socialLoginDelegate.onSocialLoginCancelled(provider)
    }

    override fun onAuthCancelled() {
        socialLoginDelegate.onDialogDismissed()
    }

    /**
     * Single shared listener whose click does nothing, so OK only closes the dialog.
     */
    private object EmptyClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // do nothing
        }
    }
}

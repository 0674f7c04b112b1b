/*
 * Moves the user between login screens and out to other screens. Screens inside the flow are
 * reached through the NavController of the login nav host fragment, using the action ids and the
 * shared fade animations from the companion. Screens outside the flow are reached through intents
 * started on the injected activity; some are started for result with the request codes from the
 * companion, which come back to that activity. The hint picker and API exception resolution start
 * intent senders and only log a SendIntentException rather than rethrowing it.
 */
package com.stepstone.feature.login.presentation.loginflow

import android.content.IntentSender
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import base.R.string
import app.intents.ForgotPasswordIntentFactory
import app.intents.ListingNavigator
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCMailboxIntentProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.googleplay.SCGoogleApiFactory
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity
import di.ProfileScope
import app.log.Logger
import login.R
import toothpick.InjectConstructor

@ProfileScope
@InjectConstructor
class SCLoginFlowNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val mailboxIntentProvider: SCMailboxIntentProvider,
    private val googleApiFactory: SCGoogleApiFactory,
    private val urlBuilder: SCUrlBuilder,
    private val listingScreenIntentFactory: ListingNavigator,
    private val forgotPasswordIntentFactory: ForgotPasswordIntentFactory
) {

    /**
     * findNavController needs the view with this id to exist in the activity, so the lookup is
     * deferred until the first navigation call.
     */
    private val navController by lazy {
        activity.findNavController(R.id.login_nav_host_fragment)
    }

    fun finishLoginFlow() {
        // This statement only smart-casts activity. It throws ClassCastException if the injected
        // activity is not an SCLoginFlowActivity, and it lets the next line call finishLoginFlow.
        activity as SCLoginFlowActivity
        activity.finishLoginFlow()
    }

    fun navigateToListing(listingServerId: String) {
        listingScreenIntentFactory.createFromJobAdIntent(listingServerId, null).let { intent ->
            activity.startActivity(intent)
        }
    }

    fun navigateToLoginWall(extras: FragmentNavigator.Extras?, args: Bundle?) {
        // Each call builds a fresh NavOptions from the shared builder, so every destination gets
        // the same fade transitions.
        navController.navigate(
            R.id.goToLoginWall, args, navOptionsBuilder.build(), extras
        )
    }

    fun navigateToMagicLink(extras: FragmentNavigator.Extras, args: Bundle?) {
        navController.navigate(
            R.id.goToMagicLink, args, navOptionsBuilder.build(), extras
        )
    }

    fun navigateToMailbox() {
        activity.startActivity(mailboxIntentProvider.getMailboxIntent())
    }

    /**
     * The defaults let callers navigate without shared-element extras or arguments.
     */
    fun navigateToRegistration(
        extras: FragmentNavigator.Extras? = null,
        args: Bundle? = null
    ) {
        navController.navigate(
            R.id.goToRegistration, args, navOptionsBuilder.build(), extras
        )
    }

    fun navigateToPassword(extras: FragmentNavigator.Extras, args: Bundle?) {
        navController.navigate(
            R.id.goToPassword, args, navOptionsBuilder.build(), extras
        )
    }

    fun navigateToForgotPassword() {
        forgotPasswordIntentFactory.createIntentWithDefaultUrl(
            activity,
            activity.getString(string.forgotten_password_title)
        ).run {
            // The result comes back to the activity with request code 11.
            activity.startActivityForResult(this, FORGOT_PASSWORD_REQUEST_CODE)
        }
    }

    fun navigateToCreateAccount() {
        SCCreateAccountActivity.CreateAccountIntents.createIntent(
            activity,
            urlBuilder.buildRegisterUrl(),
            activity.resources.getString(string.generic_signup)
        ).run {
            // The result comes back to the activity with request code 10, which keeps it apart
            // from the forgot password result.
            activity.startActivityForResult(this, CREATE_ACCOUNT_REQUEST_CODE)
        }
    }

    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntentForUrl(url))
    }

    fun showHintPicker() {
        try {
            // Builds the hint picker intent from a credentials client and the factory's hint
            // request. It then starts the sender for result with code 26, a null fill-in intent
            // and zero flags.
            googleApiFactory.createCredentialsClient(activity)
                .getHintPickerIntent(googleApiFactory.getHintRequest())
                .intentSender
                .run {
                    activity.startIntentSenderForResult(this, HINT_PICKER_REQUEST_CODE, null, 0, 0, 0)
                }
        } catch (e: IntentSender.SendIntentException) {
            // A failed launch is only logged, so the user stays on the current screen.
            Logger.log(e, "Could not start hint picker Intent")
        }
    }

    fun resolveApiException(apiException: ResolvableApiException, requestCode: Int) {
        try {
            // The caller picks requestCode, and it returns with the resolution result in the
            // activity.
            apiException.startResolutionForResult(activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            Logger.log(e, "Could not start picker Intent")
        }
    }

    // region Constants
    companion object {
        /**
         * Each request code is distinct (26, 10 and 11), so the activity can tell which launch a
         * result belongs to.
         */
        private const val HINT_PICKER_REQUEST_CODE = 26
        private const val CREATE_ACCOUNT_REQUEST_CODE = 10
        private const val FORGOT_PASSWORD_REQUEST_CODE = 11

        // Fade transitions shared by every destination of the login flow
        private val navOptionsBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.sc_anim_fade_in_with_delay)
            .setExitAnim(R.anim.sc_anim_fade_out)
            .setPopEnterAnim(R.anim.sc_anim_fade_in_with_delay)
            .setPopExitAnim(R.anim.sc_anim_fade_out)
    }
    // endregion
}

/*
 * Builds the intents for the account screens: web sign-up, authentication started from an entry
 * point, and connected accounts. All three use the injected Application as context, not a caller's
 * context. The sign-up intent reads its URL from SCUrlBuilder and its title from string resources
 * at the moment it is built, so both follow the current configuration.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import app.intents.LoginNavigator
import app.strings.StringIds
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
import com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity
import com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity
import javax.inject.Inject

class SCLoginScreenIntentFactoryImpl @Inject constructor(
    private val application: Application,
    private val urlBuilder: SCUrlBuilder

) : LoginNavigator {

    /**
     * Returns intent for starting of [SCCreateAccountActivity]
     */

    override fun createLoginIntent(): Intent =
        SCCreateAccountActivity.CreateAccountIntents.createIntent(
            application,
            urlBuilder.buildRegisterUrl(),
            application.resources.getString(StringIds.generic_signup)
        )

    /**
     * Returns intent for starting of [AuthenticationActivity] with corresponding flags
     * and [SCLoginFlowEntryPoint] instance
     *
     * @param loginFlowEntryPoint instance of [SCLoginFlowEntryPoint]
     */
    override fun createLoginIntentFromEntryPoint(
        loginFlowEntryPoint: SCLoginFlowEntryPoint
    ): Intent =
        Intent(application, AuthenticationActivity::class.java)
            .putExtra("initialAuthentication", isHardLoginWall(loginFlowEntryPoint))
            .putExtra("loginFlowEntryPoint", loginFlowEntryPoint)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

    /**
     * No extras or flags here, unlike the authentication intent.
     */
    override fun createRegisterIntent(): Intent =
        Intent(application, SCConnectedAccountsActivity::class.java)

    /**
     * Only the HardLoginWall entry point gives true. Every other entry point, including other
     * social-button ones, sets "initialAuthentication" to false.
     */
    private fun isHardLoginWall(loginFlowEntryPoint: SCLoginFlowEntryPoint): Boolean {
        return loginFlowEntryPoint == SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall
    }

}

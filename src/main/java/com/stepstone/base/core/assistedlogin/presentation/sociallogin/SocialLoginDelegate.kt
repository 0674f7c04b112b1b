/*
 * Declares both sides of social login. SocialLoginDelegate receives events from the authentication
 * layer: a token, a cancellation or a dismissed dialog. Its nested Listener receives the outcomes
 * of token validation and of login. Most of those outcomes carry the SocialUserValidationModel
 * that a following step needs.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import login.LoginProvider
import social.auth.SocialUserValidationModel

interface SocialLoginDelegate {

    fun onDialogDismissed()

    fun onSocialLoginTokenReceived(socialLoginType: LoginProvider, token: String)

    fun onSocialLoginCancelled(socialLoginType: LoginProvider)

    interface Listener {

        fun onLoginPending(socialUserValidationModel: SocialUserValidationModel)

        fun onValidationSucceeded()

        fun onValidationFailed()

        fun onLoginError()

        fun onLoginRejected(socialUserValidationModel: SocialUserValidationModel)

        fun onRegistrationRequired(socialUserValidationModel: SocialUserValidationModel)

        fun onPasswordRequired(socialUserValidationModel: SocialUserValidationModel)

        fun onAccountExists(socialUserValidationModel: SocialUserValidationModel)

        fun onLoginSucceeded(socialUserValidationModel: SocialUserValidationModel)
    }
}

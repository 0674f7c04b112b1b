/*
 * Validates a social provider token and, in a separate step, logs the user in with a validated
 * social model, turning each use case result into one call on SocialLoginDelegate.Listener.
 * onSocialLoginTokenReceived passes the provider and token to the validation use case, sends a
 * tracking label through the ConfirmListener for some states, and picks one listener method per
 * SocialValidationState. validateSocialUser runs the social credential login and reports success
 * or failure. setListener must be called before any result arrives, because the listener is
 * lateinit. clearUseCases clears both use cases.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase
import login.LoginProvider
import social.auth.SocialLoginParamsModel
import social.auth.SocialUserValidationModel
import social.auth.SocialValidationState
import toothpick.InjectConstructor
import ui.callback.ConfirmListener

@InjectConstructor
class SCSocialLoginDelegateImpl(
    private val socialUserValidationUseCase: SCSocialUserValidationUseCase,
    private val logUserInWithSocialCredentialUseCase: SCLogUserInWithSocialCredentialUseCase,
    private val eventTrackingRepository: ConfirmListener
) : SocialLoginDelegate {

    fun clearUseCases() {
        // Only the use cases are cleared here; the listener stays set.
        socialUserValidationUseCase.clear()
        logUserInWithSocialCredentialUseCase.clear()
    }

    /**
     * Reading this in any callback before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: SocialLoginDelegate.Listener
    override fun onSocialLoginTokenReceived(socialLoginType: LoginProvider, token: String) {
        // Wraps the provider and token in a SocialLoginParamsModel. Each listed state leads to
        // exactly one listener call, and only Idle, Pending and Verified send a tracking label
        // before that call.
        socialUserValidationUseCase.executeWithActions(
            SocialLoginParamsModel(
                socialLoginType,
                token
            ),
            { result ->
                when (result) {
                    SocialValidationState.Idle -> {
                        // Idle carries no model, so it is reported as a plain login error.
                        eventTrackingRepository.onConfirm("error")
                        listener.onLoginError()
                    }
                    is SocialValidationState.Pending -> {
                        eventTrackingRepository.onConfirm("social_login_permission_not_granted")
                        listener.onLoginRejected(result.socialUserValidationModel)
                    }
                    is SocialValidationState.Verified -> {
                        eventTrackingRepository.onConfirm("social_login_no_email")
                        listener.onLoginRejected(result.socialUserValidationModel)
                    }
                    is SocialValidationState.Validated -> listener.onLoginPending(result.socialUserValidationModel)
                    is SocialValidationState.Registered -> listener.onPasswordRequired(result.socialUserValidationModel)
                    is SocialValidationState.Linked -> listener.onRegistrationRequired(result.socialUserValidationModel)
                    is SocialValidationState.Rejected -> listener.onAccountExists(result.socialUserValidationModel)
                    is SocialValidationState.Failed -> listener.onLoginSucceeded(result.socialUserValidationModel)
                }
            },
            {
                // A failed validation call reports the same onLoginError as the Idle state, but
                // without a tracking label.
                listener.onLoginError()
            })
    }

    override fun onSocialLoginCancelled(socialLoginType: LoginProvider) {
        // Not implemented
    }

    fun setListener(listener: SocialLoginDelegate.Listener) {
        this.listener = listener
    }

    fun validateSocialUser(socialUserValidationModel: SocialUserValidationModel) {
        // isLoggedIn is checked first, so it wins when both flags are set. A result that is
        // neither logged in nor a failure reaches no listener method.
        logUserInWithSocialCredentialUseCase.executeWithActions(socialUserValidationModel, { result ->
            if (result.isLoggedIn) {
                listener.onValidationSucceeded()
            } else if (result.isFailure) {
                listener.onValidationFailed()
            }
        }, {
            listener.onValidationFailed()
        })
    }

    override fun onDialogDismissed() {
        // Not implemented
    }
}

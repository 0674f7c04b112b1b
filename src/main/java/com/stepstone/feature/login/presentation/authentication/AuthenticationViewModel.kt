/*
 * Drives the sign-in screens' loading flag and their one-off events. A social login starts at
 * onSocialLoginTokenReceived, which keeps the token as an AuthRequest, registers this object as
 * the delegate's listener and forwards the token. The delegate then calls back here: a successful
 * login is sent for validation, and a successful validation runs LoginUseCase with the kept
 * request through onAuthenticationSuccess. Errors and refusals turn loading off and post an event.
 * The pending-registration, password-required and existing-account cases only turn loading off.
 */
package com.stepstone.feature.login.presentation.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRequest
import app.auth2.FacebookAuthRequest
import app.auth2.GoogleAuthRequest
import app.livedata.SingleEventLiveData
import app.ui.callbacks.ActionCallbacks
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.R
import com.stepstone.feature.login.domain.interactor.LoginUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginProvider
import social.auth.SocialUserValidationModel

/**
 * Finishes a sign-in made on the authentication screens (LoginUseCase's post-login steps) and
 * runs the social logins the screen starts: it is the social delegate the view sees and the
 * listener of the real one.
 */
internal class AuthenticationViewModel(
    private val socialLoginDelegate: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val eventTrackingRepository: ActionCallbacks,
    private val loginUseCase: LoginUseCase
) : ViewModel(), SocialLoginDelegate, SocialLoginDelegate.Listener {

    /**
     * One-off outcomes for the screen to act on; each is set from the main thread, either directly
     * by a callback or inside viewModelScope.
     */
    val events: SingleEventLiveData<AuthenticationEvent> = SingleEventLiveData()
    /**
     * Written only inside this class; the view reads it through the read-only loading property.
     */
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    // The social credentials of the login in progress, handed to LoginUseCase once validated.
    private var socialAuthRequest: AuthRequest? = null

    sealed class AuthenticationEvent {
        class SocialLoginFailed(val providerName: String) : AuthenticationEvent()
        class SocialSignUpRequired(val providerName: String) : AuthenticationEvent()
        class ShowWelcomeMessage(val message: String) : AuthenticationEvent()
        // The sign-in could not be completed.
        object NavigateToHome : AuthenticationEvent()
        // The social account could not be validated.
        object NavigateBack : AuthenticationEvent()
    }

    fun showLoading() {
        mutableLoading.value = true
    }

    fun resetTracking() = eventTrackingRepository.onDismiss()

    /**
     * Shows loading, then runs the login in viewModelScope. Success posts a welcome message and
     * failure posts NavigateToHome; loading is turned off after either outcome.
     */
    fun onAuthenticationSuccess(authCredentials: AuthRequest) {
        showLoading()
        viewModelScope.launch {
            loginUseCase.execute(authCredentials)
                .onSuccess { events.value = AuthenticationEvent.ShowWelcomeMessage(welcomeMessage()) }
                .onFailure { events.value = AuthenticationEvent.NavigateToHome }
            mutableLoading.value = false
        }
    }

    /**
     * A Google token becomes a GoogleAuthRequest, and a token from any other provider becomes a
     * FacebookAuthRequest. The listener is set before the token is forwarded, so the delegate's
     * callbacks for this login reach this object.
     */
    override fun onSocialLoginTokenReceived(socialLoginType: LoginProvider, token: String) {
        socialAuthRequest = if (socialLoginType == LoginProvider.GOOGLE) GoogleAuthRequest(token) else FacebookAuthRequest(token)
        socialLoginDelegate.setListener(this)
        socialLoginDelegate.onSocialLoginTokenReceived(socialLoginType, token)
    }

    override fun onSocialLoginCancelled(socialLoginType: LoginProvider) {
        mutableLoading.value = false
    }

    override fun onDialogDismissed() {
        mutableLoading.value = false
    }

    /**
     * A login the provider accepted is handed back to the delegate for validation of the social
     * user.
     */
    override fun onLoginSucceeded(socialUserValidationModel: SocialUserValidationModel) =
        socialLoginDelegate.validateSocialUser(socialUserValidationModel)

    /**
     * requireNotNull throws IllegalArgumentException if validation succeeds before any token has
     * been received.
     */
    override fun onValidationSucceeded() = onAuthenticationSuccess(requireNotNull(socialAuthRequest))

    override fun onValidationFailed() = onSocialLoginError()

    override fun onLoginError() = onSocialLoginError()

    /**
     * A pending login posts SocialSignUpRequired and a rejected one posts SocialLoginFailed; each
     * event carries the provider's normalizedValue.
     */
    override fun onLoginPending(socialUserValidationModel: SocialUserValidationModel) =
        onSocialLoginRefused(AuthenticationEvent.SocialSignUpRequired(socialUserValidationModel.socialLoginType.normalizedValue))

    override fun onLoginRejected(socialUserValidationModel: SocialUserValidationModel) =
        onSocialLoginRefused(AuthenticationEvent.SocialLoginFailed(socialUserValidationModel.socialLoginType.normalizedValue))

    // An account that needs a password, registration or already exists continues on the e-mail
    // screens: the loading overlay goes away so the user can go on there.
    override fun onRegistrationRequired(socialUserValidationModel: SocialUserValidationModel) = onDialogDismissed()

    override fun onPasswordRequired(socialUserValidationModel: SocialUserValidationModel) = onDialogDismissed()

    override fun onAccountExists(socialUserValidationModel: SocialUserValidationModel) = onDialogDismissed()

    /**
     * Releases the delegate's use cases when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        socialLoginDelegate.clearUseCases()
    }

    private fun onSocialLoginError() = onSocialLoginRefused(AuthenticationEvent.NavigateBack)

    /**
     * Every refusal or error both ends loading and posts exactly one event.
     */
    private fun onSocialLoginRefused(event: AuthenticationEvent) {
        mutableLoading.value = false
        events.value = event
    }

    /**
     * Builds the welcome text from the two string ids through the text provider's anonymous
     * variant.
     */
    private fun welcomeMessage() = textProvider.getAnonymousText(
        SCPersonalizedTextProvider.PersonalizedTextIds(R.string.login_welcome_message_personalized, R.string.login_logged_in)
    )
}

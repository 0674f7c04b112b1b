/*
 * Turns login wall UI actions and social login results into tracking calls, one-shot events and a
 * Loading/Idle screen state. A social login starts in onSocialLoginTokenReceived. It sets Loading,
 * registers this view model as the social login delegate's listener and forwards the token, so the
 * Listener overrides below receive the validation outcome. Each outcome becomes an Event,
 * sometimes after a feature-flag check or a magic link request. setLoginFlowEntryPoint must be
 * called before onLoginSucceeded, which requires the entry point.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import app.experiments.FeatureFlag
import feature.FeatureResolver
import app.listing2.ListingState
import app.livedata.SingleEventLiveData
import login.LoginProvider
import repository.TrackingRepository
import social.auth.SocialUserValidationModel
import app.strings.StringIds
import toothpick.InjectConstructor
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository

@InjectConstructor
class JobsLoginWallViewModel(
    private val featureResolver: FeatureResolver,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: TrackingRepository,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel(), SocialLoginDelegate, SocialLoginDelegate.Listener {

    /**
     * Set only through setLoginFlowEntryPoint; if it is still null, onLoginSucceeded throws
     * IllegalArgumentException from requireNotNull.
     */
    private var loginFlowEntryPoint: SCLoginFlowEntryPoint? = null

    /**
     * One-shot events for the screen to act on, such as closing, exiting or showing a message.
     */
    val events = SingleEventLiveData<Event>()

    sealed class UiState {
        object Loading : UiState()
        object Idle : UiState()
    }

    private val mutableState = MutableLiveData<UiState>()
    /**
     * Read-only view of mutableState: Loading is set when a token is forwarded, and Idle is set by
     * several outcome handlers.
     */
    val state = mutableState as LiveData<UiState>

    fun setLoginFlowEntryPoint(entryPoint: SCLoginFlowEntryPoint) {
        this.loginFlowEntryPoint = entryPoint
    }

    sealed class Event {
        object Reset : Event()
        object Exit : Event()
        object Skipped : Event()
        object Close : Event()
        object NoOp : Event()
        class WelcomeMessage(val message: String) : Event()
        class LoggedIn(val userModel: SCSocialLoginUserModel) : Event()
        class ProviderLoginFailure(val providerName: String) : Event()
        class ProviderUnavailable(val providerName: String) : Event()
    }

    fun onCancelLoginWall() {
        eventTrackingRepository.trackLoginWallCancelled()
        events.value = Event.Exit
    }

    fun onLoginWallClosed() {
        eventTrackingRepository.trackLoginWallClosed()
        events.value = Event.Reset
    }

    override fun onLoginSucceeded(socialUserValidationModel: SocialUserValidationModel) {
        // Records the login source before validation starts, so it is stored by the time any
        // outcome is handled.
        registerLoginSourceRepository.setLoginFlowSource(requireNotNull(loginFlowEntryPoint))
        validateSocialUser(socialUserValidationModel)
    }

    fun validateSocialUser(socialUserValidationModel: SocialUserValidationModel) {
        socialLoginDelegateImpl.validateSocialUser(socialUserValidationModel)
    }

    override fun onAccountExists(socialUserValidationModel: SocialUserValidationModel) {
        // Missing first or last names become empty strings, because the register model is built
        // from possibly null social profile fields.
        val userModel = SCUserRegisterModel(
            email = socialUserValidationModel.email,
            firstName = socialUserValidationModel.firstName ?: "",
            lastName = socialUserValidationModel.lastName ?: "",
            loginType = socialUserValidationModel.socialLoginType
        )
        handleReturningUser(userModel)
    }

    override fun onValidationSucceeded() {
        sendWelcomeMessageOnSuccessState()
    }

    private fun sendWelcomeMessageOnSuccessState() {
        // The message is emitted before the state returns to Idle.
        events.value = Event.WelcomeMessage(personalizedWelcomeMessage())
        mutableState.value = UiState.Idle
    }

    private fun personalizedWelcomeMessage(): String {
        // Asks for the personalized welcome text with the plain logged-in text as the second id.
        return textProvider.getAnonymousText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                StringIds.login_welcome_message_personalized,
                StringIds.login_logged_in
            )
        )
    }

    override fun onValidationFailed() {
        mutableState.value = UiState.Idle
        events.value = Event.Close
    }

    /**
     * A required password sends the user down the new-user path, whose result depends on
     * NATIVE_REGISTRATION.
     */
    override fun onPasswordRequired(socialUserValidationModel: SocialUserValidationModel) {
        val newUserModel = SCUserRegisterModel(
            email = socialUserValidationModel.email,
            firstName = socialUserValidationModel.firstName ?: "",
            lastName = socialUserValidationModel.lastName ?: "",
            loginType = socialUserValidationModel.socialLoginType
        )
        handleNewUser(newUserModel)
    }

    /**
     * Handled the same way as onAccountExists: the user is treated as returning.
     */
    override fun onRegistrationRequired(socialUserValidationModel: SocialUserValidationModel) {
        val registerModel = SCUserRegisterModel(
            email = socialUserValidationModel.email,
            firstName = socialUserValidationModel.firstName ?: "",
            lastName = socialUserValidationModel.lastName ?: "",
            loginType = socialUserValidationModel.socialLoginType
        )
        handleReturningUser(registerModel)
    }

    /**
     * A rejected login emits ProviderUnavailable without tracking anything, while a pending login
     * below tracks a failure and emits ProviderLoginFailure.
     */
    override fun onLoginRejected(socialUserValidationModel: SocialUserValidationModel) {
        mutableState.value = UiState.Idle
        events.value = Event.ProviderUnavailable(socialUserValidationModel.socialLoginType.normalizedValue)
    }

    override fun onLoginPending(socialUserValidationModel: SocialUserValidationModel) {
        trackSocialLoginFailure()
        mutableState.value = UiState.Idle
        events.value = Event.ProviderLoginFailure(socialUserValidationModel.socialLoginType.normalizedValue)
    }

    private fun trackSocialLoginFailure() = eventTrackingRepository.trackEvent(
        "social_login_failure"
    )

    override fun onLoginError() {
        mutableState.value = UiState.Idle
        events.value = Event.Close
    }

    /**
     * Unlike the other failure paths, this one leaves the UI state unchanged.
     */
    override fun onSocialLoginCancelled(socialLoginType: LoginProvider) {
        trackSocialLoginFailure()
        events.value = Event.ProviderLoginFailure(socialLoginType.normalizedValue)
    }

    private fun handleReturningUser(userModel: SCUserRegisterModel) {
        // With MAGIC_LINKS enabled, the LoggedIn event is delayed until the use case calls one of
        // its two actions. The first action attaches ListingState.Empty and the second
        // ListingState.Loaded. With the flag off, the event is emitted at once with Loaded.
        if (featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLinkUseCase.executeWithActions(
                userModel.email,
                {
                    events.value = Event.LoggedIn(SCSocialLoginUserModel(userModel, ListingState.Empty))
                },
                {
                    events.value = Event.LoggedIn(SCSocialLoginUserModel(userModel, ListingState.Loaded))
                }
            )
        } else {
            events.value = Event.LoggedIn(SCSocialLoginUserModel(userModel, ListingState.Loaded))
        }
    }

    private fun handleNewUser(userModel: SCUserRegisterModel) {
        // With NATIVE_REGISTRATION enabled, the new user is passed on as LoggedIn with
        // ListingState.Failed; otherwise NoOp is emitted so observers still receive an event.
        events.value = if (featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            Event.LoggedIn(SCSocialLoginUserModel(userModel, ListingState.Failed))
        } else Event.NoOp
    }

    fun onRegistrationSkipped() {
        eventTrackingRepository.trackRegistrationSkipped()
        events.value = Event.Skipped
    }

    override fun onSocialLoginTokenReceived(socialLoginType: LoginProvider, token: String) {
        // Loading comes first, and the listener must be set before the token is forwarded, or the
        // delegate's outcome callbacks would not reach this view model.
        mutableState.value = UiState.Loading
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.onSocialLoginTokenReceived(socialLoginType, token)
    }

    override fun onDialogDismissed() {
        socialLoginDelegateImpl.onDialogDismissed()
    }
}

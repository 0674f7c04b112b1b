/*
 * Drives the login bottom sheet: it records page and click tracking, runs social login through a
 * delegate, and reports results as one-shot events plus a two-value screen state. A received
 * social token sets assistedLoginInProgress and hands the token to the delegate with this object
 * registered as its listener. The delegate's outcome callbacks map the social user to an
 * SCUserRegisterModel, emit LoginSucceeded or a prompt, failure or conflict event, and clear the
 * flag. updateScreenState turns that flag into Idle or LoginInProgress. onCleared releases the
 * magic-link use case and the delegate's use cases.
 */
package com.stepstone.feature.login.presentation.loginsheet.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.listing2.ListingState
import androidx.lifecycle.ViewModel

import com.stepstone.base.StringResources
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import livedata.SingleLiveEvent
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import login.LoginProvider
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import social.auth.SocialUserValidationModel
import repository.TrackingRepository
import app.experiments.FeatureFlag
import feature.FeatureResolver

import toothpick.InjectConstructor

@InjectConstructor
internal class SCLoginBottomSheetViewModel(
    private val pageViewTrackingRepository: TrackingRepository,
    private val eventTrackingRepository: TrackingRepository,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val featureResolver: FeatureResolver,
    private val textProvider: SCPersonalizedTextProvider
) : ViewModel(), SocialLoginDelegate, SocialLoginDelegate.Listener {

    /**
     * One-shot events for the sheet; the private plusAssign below sets the value, so `events += x`
     * emits x.
     */
    val events = SingleLiveEvent<ViewModelEvent>()
    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * Exposes the same object as mutableScreenState, typed as read-only LiveData so callers
     * outside the class cannot set it.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    /**
     * Built again on every read by passing the provider two string resource ids, so each
     * ShowMessage carries the text the provider returns at that moment.
     */
    private val personalizedLoggedInMessage: String
        get() = textProvider.getPersonalizedText(SCPersonalizedTextProvider.PersonalizedTextIds(
            StringResources.sc_notification_logged_in_personalized,
            StringResources.sc_notification_logged_in
        ))
    /**
     * Set to true when a social token arrives and back to false by every outcome callback;
     * updateScreenState reads it and nothing else.
     */
    @VisibleForTesting
    internal var assistedLoginInProgress = false

    /**
     * The flag is resolved on each call, so the answer follows the resolver's current value.
     */
    fun isFacebookLoginEnabled() = featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN)

    fun isGoogleLoginEnabled() = featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)

    fun onPageShown() {
        pageViewTrackingRepository.trackLoginBottomSheetPage()
    }

    override fun onSocialLoginTokenReceived(socialLoginType: LoginProvider, token: String) {
        // Set first, so that an updateScreenState call made during the social login reports
        // LoginInProgress; every outcome callback resets it.
        assistedLoginInProgress = true
        // Register as listener before starting the social login
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.onSocialLoginTokenReceived(socialLoginType, token)
    }

    /**
     * A social user with no account goes through the new-user path.
     */
    override fun onRegistrationRequired(socialUserValidationModel: SocialUserValidationModel) {
        handleNewUser(createUserRegisterModel(socialUserValidationModel))
    }

    override fun onLoginRejected(socialUserValidationModel: SocialUserValidationModel) {
        eventTrackingRepository.trackEvent("social_login_failure")
        // The event carries the provider's normalizedValue rather than the LoginProvider itself.
        events += ViewModelEvent.SocialLoginFailed(socialUserValidationModel.socialLoginType.normalizedValue)
        assistedLoginInProgress = false
    }

    override fun onPasswordRequired(socialUserValidationModel: SocialUserValidationModel) {
        handleReturningUser(createUserRegisterModel(socialUserValidationModel))
    }

    override fun onLoginSucceeded(socialUserValidationModel: SocialUserValidationModel) {
        handleReturningUser(createUserRegisterModel(socialUserValidationModel))
    }

    /**
     * Sets LoginInProgress directly and leaves the flag true, so a later updateScreenState also
     * reports LoginInProgress while the delegate validates the user.
     */
    override fun onLoginPending(socialUserValidationModel: SocialUserValidationModel) {
        mutableScreenState.value = ScreenState.LoginInProgress
        socialLoginDelegateImpl.validateSocialUser(socialUserValidationModel)
    }

    /**
     * A missing first or last name becomes an empty string, so SCUserRegisterModel never receives
     * null for those fields.
     */
    private fun createUserRegisterModel(socialUserValidationModel: SocialUserValidationModel) =
        SCUserRegisterModel(socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType)

    /**
     * With NATIVE_REGISTRATION enabled the user is reported as logged in with ListingState.Failed;
     * otherwise the sheet is asked to show the new-user prompt. The flag is cleared in both cases.
     */
    fun handleNewUser(user: SCUserRegisterModel) {
        if (featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            events += ViewModelEvent.LoginSucceeded(SCSocialLoginUserModel(user, ListingState.Failed))
        } else {
            events += ViewModelEvent.ShowNewUserPrompt
        }
        assistedLoginInProgress = false
    }

    fun handleReturningUser(user: SCUserRegisterModel) {
        if (featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)) {
            // Falls back to a regular login when sending the magic link fails
            sendMagicLinkUseCase.executeWithActions(
                user.email,
                { assistedLoginInProgress = false; events += ViewModelEvent.LoginSucceeded(SCSocialLoginUserModel(user, ListingState.Empty)) },
                { assistedLoginInProgress = false; events += ViewModelEvent.LoginSucceeded(SCSocialLoginUserModel(user, ListingState.Loaded)) })
        } else {
            // Without magic links the success event is emitted at once with ListingState.Loaded.
            events += ViewModelEvent.LoginSucceeded(SCSocialLoginUserModel(user, ListingState.Loaded))
            assistedLoginInProgress = false
        }
        // With magic links, this flag is cleared when a send callback runs, so
        // updateScreenState reports LoginInProgress while the link is still being sent.
    }

    /**
     * The message is read from personalizedLoggedInMessage at this moment.
     */
    override fun onValidationSucceeded() {
        events += ViewModelEvent.ShowMessage(personalizedLoggedInMessage)
        assistedLoginInProgress = false
    }

    /**
     * Public so callers outside the lifecycle can trigger the same cleanup; it disposes the
     * magic-link use case, then clears the delegate's use cases through dispose.
     */
    public override fun onCleared() {
        sendMagicLinkUseCase.dispose()
        dispose()
    }

    /**
     * Each click handler records a click with its own label and then emits one navigation event.
     */
    fun onFacebookClick() {
        eventTrackingRepository.trackLoginBottomSheetClick("facebook")
        events += ViewModelEvent.ShowLogin
    }

    fun onGoogleClick() {
        eventTrackingRepository.trackLoginBottomSheetClick("google")
        events += ViewModelEvent.ShowSignUp
    }

    fun onLoginClick() {
        eventTrackingRepository.trackLoginBottomSheetClick("login")
        events += ViewModelEvent.Close
    }

    /**
     * Derived from the flag alone. Between onSocialLoginTokenReceived and any outcome callback
     * this gives LoginInProgress; after, for example, onAccountExists it gives Idle.
     */
    fun updateScreenState() {
        mutableScreenState.value = when (assistedLoginInProgress) {
            true -> ScreenState.LoginInProgress
            else -> ScreenState.Idle
        }
    }

    /**
     * Like the other failure callbacks, this one clears assistedLoginInProgress, so a
     * later updateScreenState reports Idle.
     */
    override fun onSocialLoginCancelled(socialLoginType: LoginProvider) {
        eventTrackingRepository.trackEvent("social_login_failure")
        events += ViewModelEvent.SocialLoginFailed(socialLoginType.normalizedValue)
        assistedLoginInProgress = false
    }

    /**
     * Unlike a rejection or cancellation, a conflict records no tracking event.
     */
    override fun onAccountExists(socialUserValidationModel: SocialUserValidationModel) {
        events += ViewModelEvent.SocialLoginConflict(socialUserValidationModel.socialLoginType.normalizedValue)
        assistedLoginInProgress = false
    }

    /**
     * Sets the screen state to Idle directly, so the view updates without waiting for
     * updateScreenState.
     */
    override fun onDialogDismissed() {
        events += ViewModelEvent.Dismissed
        mutableScreenState.value = ScreenState.Idle
        assistedLoginInProgress = false
    }

    override fun onLoginError() {
        events += ViewModelEvent.Dismissed
        mutableScreenState.value = ScreenState.Idle
        assistedLoginInProgress = false
    }

    /**
     * A validation failure takes the same path as a login error: Dismissed, Idle and a cleared
     * flag.
     */
    override fun onValidationFailed() = onLoginError()

    /**
     * Also called from onCleared.
     */
    fun dispose() {
        socialLoginDelegateImpl.clearUseCases()
    }

    /**
     * Sets value, which works for events and for mutableScreenState alike.
     */
    private operator fun <T> MutableLiveData<T>.plusAssign(event: T) {
        value = event
    }

    /**
     * Events the view consumes once; the provider-name variants carry a normalizedValue string.
     */
    sealed class ViewModelEvent {
        class SocialLoginFailed(val socialLoginProviderName: String) : ViewModelEvent()
        class SocialLoginConflict(val socialLoginProviderName: String) : ViewModelEvent()
        class LoginSucceeded(val userModel: SCSocialLoginUserModel) : ViewModelEvent()
        class ShowMessage(val message: String) : ViewModelEvent()
        object ShowLogin : ViewModelEvent()
        object ShowSignUp : ViewModelEvent()
        object ShowNewUserPrompt : ViewModelEvent()
        object Close : ViewModelEvent()
        object Dismissed : ViewModelEvent()
    }

    /**
     * The only two states; LoginInProgress is set by onLoginPending and by updateScreenState while
     * the flag is true.
     */
    sealed class ScreenState {
        object Idle : ScreenState()
        object LoginInProgress : ScreenState()
    }
}

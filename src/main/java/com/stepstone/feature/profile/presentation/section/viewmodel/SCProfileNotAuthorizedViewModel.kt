/*
 * Runs the login choices on the signed-out profile screen: button taps become navigation events,
 * and a social login token goes to a delegate that reports its outcome back through this view
 * model's listener methods. Each callback turns that outcome into a ProfileViewState. Existing
 * accounts take handleReturningUser, and accounts that still need registering take handleNewUser.
 * The spinner lives in screenState: updateLoadingState derives it from assistedLoginInProgress,
 * while errors and a successful login set it directly. Feature flags gate the Google and Facebook
 * buttons, native registration and magic links, and onCleared releases the magic-link use case and
 * the delegate's use cases.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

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
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel.ProfileViewState.*
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.listing2.ListingState
import app.livedata.SingleEventLiveData
import login.LoginProvider
import eventtracking.ProfileEventTrackingRepository
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import resources.R
import social.auth.SocialUserValidationModel
import toothpick.InjectConstructor

/**
 * Acts both as the delegate's Listener and as a SocialLoginDelegate, so the screen hands its token
 * here and this class forwards it to socialLoginDelegateImpl after registering itself as the
 * listener.
 */
@InjectConstructor
class SCProfileNotAuthorizedViewModel(
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: ProfileEventTrackingRepository,
    private val featureResolver: FeatureFlags,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel(),
    SocialLoginDelegate.Listener,
    SocialLoginDelegate {

    /**
     * Every navigation, message and error outcome goes through this one stream, written by the
     * click handlers and by all listener callbacks that post a result.
     */
    val navigationEvents: SingleEventLiveData<ProfileViewState> = SingleEventLiveData()
    internal val mutableScreenState: MutableLiveData<ProfileLoadingState> = MutableLiveData()
    /**
     * Read-only view of mutableScreenState; the lazy block returns that same instance, so both
     * always hold the same value.
     */
    val screenState: LiveData<ProfileLoadingState> by lazy { mutableScreenState }
    /**
     * Becomes true when a token arrives and false when a callback resolves the attempt; only
     * updateLoadingState reads it, so the spinner follows it only when that method is called.
     */
    internal var assistedLoginInProgress = false

    sealed class ProfileViewState {
        object RegisterNavigation : ProfileViewState()
        object LoginHelpNavigation : ProfileViewState()
        /**
         * The ListingState inside tells the screen which path produced the user: Failed for
         * new-user registration, Empty from the first magic-link action, Loaded from the second
         * action or when magic links are off.
         */
        class SocialLoginReady(val userModel: SCSocialLoginUserModel) : ProfileViewState()

        object ProfileCloseNavigation : ProfileViewState()
        class WelcomeMessage(val message: String) : ProfileViewState()
        class SocialLoginFailed(val socialLoginProviderName: String) : ProfileViewState()
        object ShowLoginLoading : ProfileViewState()
        class SocialLoginConflict(val socialLoginProviderName: String) : ProfileViewState()
        object RegistrationUnavailable : ProfileViewState()
    }

    /**
     * Spinner visibility, kept apart from the navigation events.
     */
    sealed class ProfileLoadingState {
        object LoadingVisible : ProfileLoadingState()
        object LoadingHidden : ProfileLoadingState()
    }

    fun onCloseClicked() {
        eventTrackingRepository.trackCloseClicked()
        navigationEvents.value = ProfileCloseNavigation
    }

    fun onLoginHelpClicked() {
        eventTrackingRepository.trackLoginHelpClicked()
        navigationEvents.value = LoginHelpNavigation
    }

    fun onRegisterClicked() {
        eventTrackingRepository.trackRegisterClicked()
        navigationEvents.value = RegisterNavigation
    }

    /**
     * With NATIVE_REGISTRATION on, a user needing an account yields SocialLoginReady with
     * ListingState.Failed; with it off, RegistrationUnavailable is posted. Either way the attempt
     * counts as finished.
     */
    fun handleNewUser(user: SCUserRegisterModel) {
        if (isNewUserRegistrationEnabled()) {
            navigationEvents.value = SocialLoginReady(
                SCSocialLoginUserModel(
                    user,
                    ListingState.Failed
                )
            )
        } else {
            navigationEvents.value = RegistrationUnavailable
        }
        assistedLoginInProgress = false
    }

    fun handleReturningUser(user: SCUserRegisterModel) {

        // With magic links enabled the event is posted from the send callbacks, which also clear
        // assistedLoginInProgress, so the spinner stays while the link is being sent.
        if (isMagicLinkEnabled()) {
            // Sends the link to the user's email; each of the two actions clears the flag before
            // posting, differing only in ListingState (Empty versus Loaded).
            sendMagicLinkUseCase.executeWithActions(user.email,
                {
                    assistedLoginInProgress = false
                    navigationEvents.value =
                        SocialLoginReady(
                            SCSocialLoginUserModel(
                                user,
                                ListingState.Empty
                            )
                        )
                },
                {
                    assistedLoginInProgress = false
                    navigationEvents.value =
                        SocialLoginReady(
                            SCSocialLoginUserModel(
                                user,
                                ListingState.Loaded
                            )
                        )
                })
        } else {
            // Without magic links the returning user is posted at once with ListingState.Loaded.
            navigationEvents.value = SocialLoginReady(
                SCSocialLoginUserModel(
                    user,
                    ListingState.Loaded
                )
            )
            assistedLoginInProgress = false
        }
    }

    /**
     * Cancellation is tracked under the same "social_login_failure" event as a pending login, and
     * the provider's normalizedValue is passed on for the error text.
     */
    override fun onSocialLoginCancelled(socialLoginType: LoginProvider) {
        eventTrackingRepository.trackEvent("social_login_failure")
        navigationEvents.value = SocialLoginFailed(socialLoginType.normalizedValue)
        assistedLoginInProgress = false
    }

    /**
     * Posts ShowLoginLoading and hides the spinner in one step, the same handling as onLoginError.
     */
    override fun onValidationFailed() {
        navigationEvents.value = ShowLoginLoading
        mutableScreenState.value = ProfileLoadingState.LoadingHidden
        assistedLoginInProgress = false
    }

    override fun onDialogDismissed() {
        // NO-OP
    }

    /**
     * An existing account takes the returning-user path; missing first or last names become empty
     * strings through orEmpty, while email and login type are copied as they are.
     */
    override fun onAccountExists(socialUserValidationModel: SocialUserValidationModel) {
        handleReturningUser(
            SCUserRegisterModel(
                email = socialUserValidationModel.email,
                firstName = socialUserValidationModel.firstName.orEmpty(),
                lastName = socialUserValidationModel.lastName.orEmpty(),
                loginType = socialUserValidationModel.socialLoginType
            )
        )
    }

    /**
     * Password required is handled like onRegistrationRequired, through the new-user path.
     */
    override fun onPasswordRequired(socialUserValidationModel: SocialUserValidationModel) {
        handleNewUser(
            SCUserRegisterModel(
                email = socialUserValidationModel.email,
                firstName = socialUserValidationModel.firstName.orEmpty(),
                lastName = socialUserValidationModel.lastName.orEmpty(),
                loginType = socialUserValidationModel.socialLoginType
            )
        )
    }

    /**
     * A rejected login reports a conflict for the provider, and unlike cancellation or pending it
     * fires no tracking event.
     */
    override fun onLoginRejected(socialUserValidationModel: SocialUserValidationModel) {
        navigationEvents.value =
            SocialLoginConflict(
                socialUserValidationModel.socialLoginType.normalizedValue
            )
        assistedLoginInProgress = false
    }

    /**
     * The flag is set before forwarding, so an updateLoadingState call during validation shows the
     * spinner. The listener is set on every token so the delegate's results come back to this
     * instance.
     */
    override fun onSocialLoginTokenReceived(socialLoginType: LoginProvider, token: String) {
        assistedLoginInProgress = true
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.onSocialLoginTokenReceived(socialLoginType, token)
    }

    /**
     * Registration required takes the new-user path, through handleNewUser.
     */
    override fun onRegistrationRequired(socialUserValidationModel: SocialUserValidationModel) {
        handleNewUser(
            SCUserRegisterModel(
                email = socialUserValidationModel.email,
                firstName = socialUserValidationModel.firstName.orEmpty(),
                lastName = socialUserValidationModel.lastName.orEmpty(),
                loginType = socialUserValidationModel.socialLoginType
            )
        )
    }

    /**
     * A pending login is treated like a cancellation: the same tracking event and the same
     * SocialLoginFailed state.
     */
    override fun onLoginPending(socialUserValidationModel: SocialUserValidationModel) {
        eventTrackingRepository.trackEvent("social_login_failure")
        navigationEvents.value =
            SocialLoginFailed(
                socialUserValidationModel.socialLoginType.normalizedValue
            )
        assistedLoginInProgress = false
    }

    override fun onLoginError() {
        navigationEvents.value = ShowLoginLoading
        mutableScreenState.value = ProfileLoadingState.LoadingHidden
        assistedLoginInProgress = false
    }

    /**
     * Success shows the welcome text from getWelcomeMessage and ends the attempt.
     */
    override fun onValidationSucceeded() {
        navigationEvents.value = WelcomeMessage(message = getWelcomeMessage())
        assistedLoginInProgress = false
    }

    fun disconnectSocialLogin() {
        socialLoginDelegateImpl.clearUseCases()
    }

    /**
     * Example: after a token arrives and before any callback, this shows LoadingVisible. After
     * onValidationSucceeded it sets LoadingHidden.
     */
    fun updateLoadingState() {
        if (assistedLoginInProgress) {
            mutableScreenState.value = ProfileLoadingState.LoadingVisible
        } else {
            mutableScreenState.value = ProfileLoadingState.LoadingHidden
        }
    }

    /**
     * Records the profile-not-authorized entry point before validation and shows the spinner
     * directly, leaving assistedLoginInProgress unchanged.
     */
    override fun onLoginSucceeded(socialUserValidationModel: SocialUserValidationModel) {
        registerLoginSourceRepository.setLoginFlowSource(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized)
        mutableScreenState.value = ProfileLoadingState.LoadingVisible
        socialLoginDelegateImpl.validateSocialUser(socialUserValidationModel)
    }

    fun isGoogleLoginEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)
    }

    fun isFacebookLoginEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN)
    }

    /**
     * Releases the magic-link use case and the delegate's use cases when the view model is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        sendMagicLinkUseCase.dispose()
        disconnectSocialLogin()
    }

    private fun isNewUserRegistrationEnabled() =
        featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)

    private fun isMagicLinkEnabled() =
        featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)

    /**
     * Passes both the personalized and the logged-in string ids to getAnonymousText, which picks
     * the wording.
     */
    private fun getWelcomeMessage() =
        textProvider.getAnonymousText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                R.string.login_welcome_message_personalized,
                R.string.login_logged_in
            )
        )
}

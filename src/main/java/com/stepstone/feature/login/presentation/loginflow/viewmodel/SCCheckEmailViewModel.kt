/*
 * A login screen's view model that checks an entered email and routes the user to password login,
 * a magic link, registration or a reset, and also listens to smart lock and social login
 * delegates. Results reach the UI through two channels: a screen state LiveData that only switches
 * between Loading and Idle, and a separate stream of one-off Action events. The
 * assistedLoginInProgress flag is set when social login starts and cleared by most outcome
 * callbacks, so updateScreenState can rebuild the right state later. onCleared disposes both use
 * cases and detaches both delegates.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ca.R
import com.google.android.gms.common.api.ResolvableApiException
import smartlock.SmartLockDelegate
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.Action.*
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.ScreenState.*
import feature.FeatureResolver
import com.google.android.gms.auth.api.credentials.Credential
import social.auth.SocialUserValidationModel
import util.isValidEmail
import app.experiments.FeatureFlag
import login.LoginProvider
import livedata.SingleLiveEvent
import toothpick.InjectConstructor
import app.listing2.AuthError
import app.ui.callbacks.ActionCallbacks
import app.data.repository.ListingTracker
import app.data.repository.SearchTracker

/**
 * Implements each delegate interface together with its Listener interface and passes itself to
 * attach, so the delegate callbacks come back to the overrides below.
 */
@InjectConstructor
class SCCheckEmailViewModel(
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val featureResolver: FeatureResolver,
    private val pageViewTrackingRepository: SearchTracker,
    private val eventTrackingRepository: ListingTracker,
    private val loginEventTrackingRepository: ActionCallbacks,
    private val smartLockDelegateImpl: SCSmartLockDelegateImpl,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val hapticFeedback: HapticFeedback
) : ViewModel(), SmartLockDelegate.Listener, SmartLockDelegate,
    SocialLoginDelegate.Listener, SocialLoginDelegate {

    // true while a social or smart lock login is running
    internal var assistedLoginInProgress = false
    /**
     * Carries navigation and message events, kept apart from the screen state so that a state
     * re-emission does not repeat an event.
     */
    private val actions = SingleLiveEvent<Action>()
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    private val lazyScreenState = lazy { mutableScreenState }

    /**
     * Returns the same mutableScreenState instance that the methods below write to, typed
     * read-only for observers.
     */
    fun observeScreenState(): LiveData<ScreenState> = lazyScreenState.value

    fun getScreenStateActions(): SingleLiveEvent<Action> = actions

    /**
     * Tracks the event before emitting the action; onSecondaryClick does the same for sign-up
     * help.
     */
    fun onPrimaryClick() {
        eventTrackingRepository.trackLoginScreen()
        actions.value = ShowLoginHelp
    }

    fun onSecondaryClick() {
        eventTrackingRepository.trackRegisterScreen()
        actions.value = ShowSignUpHelp
    }

    /**
     * The listener is attached before connect so that any callback produced by connecting has a
     * target.
     */
    override fun startSmartLock() {
        smartLockDelegateImpl.attach(this)
        smartLockDelegateImpl.connect()
    }

    /**
     * Rebuilds the state from the flag alone, for example after onSocialLoginStarted has set it to
     * true this emits Loading; once an outcome has cleared it, Idle.
     */
    fun updateScreenState() {
        mutableScreenState.value = if (assistedLoginInProgress) Loading else Idle
    }

    fun trackPageView(screen: String) =
        pageViewTrackingRepository.trackPageView(screen)

    /**
     * Uses postValue, so it may be called off the main thread; an invalid email only emits
     * ShowInvalidEmail and never shows Loading.
     */
    fun onEmailSubmitted(email: String) {
        if (isValidEmail(email)) {
            loginEventTrackingRepository.trackLoginStarted()
            mutableScreenState.postValue(Loading)
            checkUserStatus(email)
        } else {
            actions.postValue(ShowInvalidEmail)
        }
    }

    private fun isValidEmail(email: String) =
        email.isValidEmail()

    /**
     * Registered and Active share the existing-user path, NewUser builds a model from the email
     * alone, and both an Error result and a failed call end in onCheckError.
     */
    fun checkUserStatus(email: String) {
        checkUserStatusUseCase.execute(email,
            onSuccess = { result ->
                when (result) {
                    AuthError.Registered, AuthError.Active -> handleExistingUser(email)
                    AuthError.NewUser -> handleNewUser(SCUserRegisterModel(email))
                    AuthError.Password -> showPasswordLogin(email)
                    AuthError.MagicLink -> handleMagicLinkUser(email)
                    AuthError.Error -> onCheckError()
                }
            },
            onError = { onCheckError() })
    }

    private fun isMagicLinksEnabled() =
        featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)

    /**
     * On success the user is shown as not locked; on failure the login failure is tracked and the
     * flow falls back to plain email login.
     */
    fun sendMagicLinkForExistingUser(email: String) {
        sendMagicLinkUseCase.execute(email, onSuccess = { showExistingUser(email) }, onError = {
            loginEventTrackingRepository.trackLoginFailed()
            showEmailLogin(email)
        })
    }

    override fun releaseDelegates() {
        smartLockDelegateImpl.detach()
        socialLoginDelegateImpl.detach()
    }

    override fun onCredentialReceived(credential: Credential) {
        smartLockDelegateImpl.saveCredential(credential)
    }

    /**
     * Sets Loading with value rather than postValue, so this callback must arrive on the main
     * thread.
     */
    override fun onSocialUserValidation(socialUserValidationModel: SocialUserValidationModel) {
        mutableScreenState.value = Loading
        socialLoginDelegateImpl.validate(socialUserValidationModel)
    }

    override fun onSocialLoginStarted() {
        assistedLoginInProgress = true
        mutableScreenState.postValue(Loading)
    }

    /**
     * Attaches before calling login so the result callbacks below reach this view model; the flag
     * stays true until one of them clears it.
     */
    override fun onSocialTokenReceived(socialLoginType: LoginProvider, token: String) {
        assistedLoginInProgress = true
        socialLoginDelegateImpl.attach(this)
        socialLoginDelegateImpl.login(socialLoginType, token)
    }

    /**
     * Cancelling resets both channels and the flag, matching onSmartLockCancelled.
     */
    override fun onSocialLoginCancelled() {
        actions.value = Reset
        mutableScreenState.value = Idle
        assistedLoginInProgress = false
    }

    /**
     * Only emits the failure action and clears the flag; the screen state is left as it was.
     */
    override fun onSocialLoginFailed(socialUserValidationModel: SocialUserValidationModel) {
        eventTrackingRepository.track("social_login_failure")
        actions.value =
            ShowSocialLoginFailed(socialLoginProviderName = socialUserValidationModel.socialLoginType.providerName)
        assistedLoginInProgress = false
    }

    /**
     * An existing social email and a registered social user both go through handleExistingUser
     * with the social email.
     */
    override fun onSocialEmailExists(socialUserValidationModel: SocialUserValidationModel) {
        handleExistingUser(socialUserValidationModel.email)
    }

    override fun onSocialUserRegistered(socialUserValidationModel: SocialUserValidationModel) {
        handleExistingUser(socialUserValidationModel.email)
    }

    /**
     * Missing first or last names become empty strings so the registration model gets non-null
     * values.
     */
    override fun onSocialUserNotRegistered(socialUserValidationModel: SocialUserValidationModel) {
        val user = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName ?: "",
            socialUserValidationModel.lastName ?: "",
            socialUserValidationModel.socialLoginType)
        handleNewUser(user)
    }

    override fun onSocialUserBlocked(socialUserValidationModel: SocialUserValidationModel) {
        actions.value =
            ShowSocialUserBlocked(socialLoginProviderName = socialUserValidationModel.socialLoginType.providerName)
        assistedLoginInProgress = false
    }

    /**
     * Like onSocialLoginFailed this clears assistedLoginInProgress, so a later
     * updateScreenState reports Idle.
     */
    override fun onSocialLoginError(socialLoginType: LoginProvider) {
        eventTrackingRepository.track("social_login_failure")
        actions.value =
            ShowSocialLoginFailed(socialLoginProviderName = socialLoginType.providerName)
        assistedLoginInProgress = false
    }

    override fun onSocialLoginSuccess() {
        showWelcome()
    }

    override fun onSmartLockCancelled() {
        actions.value = Reset
        mutableScreenState.value = Idle
        assistedLoginInProgress = false
    }

    /**
     * Hands the resolvable exception to the UI as an action; the flag and screen state stay
     * unchanged.
     */
    override fun onSmartLockResolutionRequired(apiException: ResolvableApiException) {
        actions.postValue(ShowSmartLockResolution(apiException))
    }

    /**
     * Emits only ShowError; unlike the cancel path it neither resets the screen state nor clears
     * the flag.
     */
    override fun onSmartLockFailed() {
        actions.postValue(ShowError)
    }

    override fun onSmartLockSuccess() {
        showWelcome()
    }

    override fun onEmailNotFound(email: String) {
        mutableScreenState.postValue(Idle)
        actions.postValue(ShowEmailNotFound(email))
        assistedLoginInProgress = false
    }

    /**
     * Hands two string resources to the text provider, which returns the final text shown by
     * showWelcome.
     */
    private fun welcomeMessage() = textProvider.personalize(
        SCPersonalizedTextProvider.Params(
            R.string.login_welcome_message_personalized,
            R.string.login_logged_in))

    private fun showWelcome() {
        actions.value = ShowMessage(welcomeMessage())
        assistedLoginInProgress = false
    }

    /**
     * The NATIVE_REGISTRATION flag picks between the registration screen and the registration-off
     * notice; either way Idle is posted first.
     */
    private fun handleNewUser(model: SCUserRegisterModel) {
        if (featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            showRegistration(model)
        } else {
            showRegistrationOff()
        }
        assistedLoginInProgress = false
    }

    /**
     * The flag is cleared right after starting the magic link request, before its result arrives,
     * so a later updateScreenState reports Idle even while the request runs.
     */
    private fun handleExistingUser(email: String) {
        if (isMagicLinksEnabled()) {
            sendMagicLinkForExistingUser(email)
        } else {
            showEmailLogin(email)
        }
        assistedLoginInProgress = false
    }

    /**
     * With magic links disabled this user cannot continue here, so the login is reset.
     */
    private fun handleMagicLinkUser(email: String) {
        if (isMagicLinksEnabled()) {
            sendMagicLink(email)
        } else {
            resetLogin()
        }
        assistedLoginInProgress = false
    }

    /**
     * Unlike sendMagicLinkForExistingUser, success marks the user as locked, and failure resets
     * instead of falling back to email login.
     */
    private fun sendMagicLink(email: String) {
        sendMagicLinkUseCase.execute(email, onSuccess = { setExistingUserLocked(email) }, onError = {
            resetLogin()
        })
    }

    private fun showExistingUser(email: String) {
        mutableScreenState.postValue(Idle)
        actions.postValue(ShowExistingUser(email, false))
    }

    /**
     * Writes with value, so the success callback of sendMagicLinkUseCase must run on the main
     * thread.
     */
    private fun setExistingUserLocked(email: String) {
        mutableScreenState.value = Idle
        actions.value = ShowExistingUser(email, true)
    }

    private fun showPasswordLogin(email: String) {
        mutableScreenState.postValue(Idle)
        actions.postValue(ShowPasswordLogin(email))
    }

    private fun showEmailLogin(email: String) {
        mutableScreenState.postValue(Idle)
        actions.postValue(ShowEmailLogin(email))
    }

    private fun showRegistration(model: SCUserRegisterModel) {
        mutableScreenState.postValue(Idle)
        actions.postValue(ShowRegistration(model))
    }

    private fun showRegistrationOff() {
        mutableScreenState.postValue(Idle)
        actions.postValue(ShowRegistrationOff)
    }

    /**
     * Posts Idle before Reset, the same order the other show helpers use.
     */
    private fun resetLogin() {
        mutableScreenState.postValue(Idle)
        actions.postValue(Reset)
    }

    /**
     * Gives haptic feedback and then resets, so both error branches of checkUserStatus return to
     * the empty email form.
     */
    private fun onCheckError() {
        hapticFeedback.performFeedback()
        resetLogin()
    }

    /**
     * Disposing the use cases keeps their callbacks from reaching this view model after clearing;
     * releaseDelegates detaches both delegates.
     */
    override fun onCleared() {
        super.onCleared()
        checkUserStatusUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        releaseDelegates()
    }

    /**
     * One-off commands for the screen; the variants that carry an email, user model, provider name
     * or exception pass along what the screen needs to act on them.
     */
    sealed class Action {
        class ShowPasswordLogin(val email: String) : Action()
        class ShowExistingUser(val email: String, val isUserLocked: Boolean) : Action()
        class ShowRegistration(val user: SCUserRegisterModel) : Action()
        class ShowEmailLogin(val email: String) : Action()
        object ShowRegistrationOff : Action()
        object ShowInvalidEmail : Action()
        class ShowMessage(val message: String) : Action()
        class ShowSocialLoginFailed(val socialLoginProviderName: String) : Action()
        object ShowError : Action()
        object Reset : Action()
        class ShowSocialUserBlocked(val socialLoginProviderName: String) : Action()
        class ShowSmartLockResolution(val apiException: ResolvableApiException) : Action()
        class ShowEmailNotFound(val email: String) : Action()
        object ShowLoginHelp : Action()
        object ShowSignUpHelp : Action()
    }

    /**
     * Only two states exist, so anything other than a spinner is expressed through Action events.
     */
    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }
}

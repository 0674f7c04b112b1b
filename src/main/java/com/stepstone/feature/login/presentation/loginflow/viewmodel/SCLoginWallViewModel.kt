/*
 * Drives a login screen. It checks the email and password, logs in with a password, then tries to
 * save the credentials to Smart Lock before it posts a personalized welcome message. It can also
 * fetch a stored Smart Lock credential and log in with it, and it skips the lookup once a result
 * has arrived. Results reach the view through two LiveData streams: a screen state that switches
 * between loading and idle, and one-shot events for navigation, errors and Smart Lock prompts.
 * Most end points set the state to idle before emitting, which clears the loading state set when a
 * login starts.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resources.R
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult as AssistedLoginResult
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase
import social.auth.CredentialResult
import social.auth.SaveResult
import social.auth.SmartLockCredentialModel as SmartLockCredential
import validation.isEmail
import app.experiments.FeatureFlag
import livedata.SingleLiveEvent
import app.log.Logger
import feature.FeatureResolver
import params.LogUserInWithPasswordUseCaseParams
import toothpick.InjectConstructor
import app.ui.callbacks.ActionCallbacks
import app.data.repository.ListingTracker
import app.data.repository.SearchTracker

@Suppress("TooManyFunctions", "LongParameterList")
@InjectConstructor
class SCLoginWallViewModel(
    private val logUserInWithPasswordUseCase: SCLogUserInWithPasswordUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: ListingTracker,
    private val loginEventTrackingRepository: ActionCallbacks,
    private val requestSmartLockCredentialUseCase: SCRequestSmartLockCredentialUseCase,
    private val logUserInWithCredentialsUseCase: SCLogUserInWithSmartLockCredentialUseCase,
    private val saveCredentialsToSmartLockUseCase: SCSaveCredentialsToSmartLockUseCase,
    private val pageViewTrackingRepository: SearchTracker,
    private val featureResolver: FeatureResolver
) : ViewModel() {

    /**
     * Guards requestSmartLockCredential. It is set to true only inside the lookup's result
     * callback, and setSmartLockRequested can set it back to false.
     */
    private var smartLockRequested: Boolean = false

    /**
     * One-shot messages for the view, kept apart from the screen state below.
     */
    private val events = SingleLiveEvent<LoginWallEvent>()
    /**
     * Holds no value until the first state is set.
     */
    private val mutableScreenState = MutableLiveData<LoginWallState>()

    private fun isValidEmail(email: String): Boolean = email.isEmail()

    private fun isInputPresent(input: String): Boolean = input.isNotBlank()

    /**
     * Called when a password login or Smart Lock login succeeds, and after a Smart Lock save that
     * needs no prompt or that failed.
     */
    private fun postWelcomeMessage() {
        mutableScreenState.value = LoginWallState.IdleState
        events.value = LoginWallEvent.ShowWelcomeMessage(buildWelcomeMessage())
    }

    private fun emitGenericError() {
        mutableScreenState.value = LoginWallState.IdleState
        events.value = LoginWallEvent.ShowError
    }

    /**
     * Passes two string resources; the text provider decides which text comes back.
     */
    private fun buildWelcomeMessage(): String {
        return textProvider.provide(
            SCPersonalizedTextProvider.Args(
                R.string.login_welcome_message_personalized,
                R.string.login_logged_in
            )
        )
    }

    private fun emitNativeRegistration(email: String) {
        mutableScreenState.value = LoginWallState.IdleState
        events.value = LoginWallEvent.NavigateToRegistration(email)
    }

    private fun emitRegistrationUnavailable() {
        mutableScreenState.value = LoginWallState.IdleState
        events.value = LoginWallEvent.ShowRegistrationUnavailable
    }

    private fun emitPrefillEmail(email: String) {
        mutableScreenState.value = LoginWallState.IdleState
        events.value = LoginWallEvent.PrefillEmail(email)
    }

    private fun emitNavigateAfterLogin() {
        mutableScreenState.value = LoginWallState.IdleState
        events.value = LoginWallEvent.NavigateToDashboard
    }

    /**
     * Unlike the idle-resetting helpers, this helper and emitLoginWallError record a page view
     * first and leave the screen state as it was.
     */
    private fun emitResolvableError(exception: ResolvableApiException) {
        pageViewTrackingRepository.trackSmartLockPage()
        events.value = LoginWallEvent.ResolveApiException(exception)
    }

    private fun emitLoginWallError() {
        pageViewTrackingRepository.trackLoginWallPage()
        events.value = LoginWallEvent.ShowLoginWallError
    }

    private val screenState: Lazy<LiveData<LoginWallState>>

    fun trackLoginFlowStart() {
        loginEventTrackingRepository.trackLoginFlowStart()
    }

    fun trackPageVisibility(visible: Boolean) {
        pageViewTrackingRepository.trackPageVisibility(isVisible = visible)
    }

    /**
     * The lazy returns the same mutable instance, so getScreenState exposes mutableScreenState
     * typed as read-only LiveData.
     */
    init {
        screenState = lazy { getMutableScreenState() }
    }

    fun submitLogin(email: String, password: String) {
        if (isValidEmail(email) && isInputPresent(password)) {
            mutableScreenState.value = LoginWallState.LoadingState
            logUserInWithPassword(email = email, password = password)
        } else {
            eventTrackingRepository.trackError("missing_input")
            events.value = LoginWallEvent.ShowMissingInput
        }
    }

    private fun emitSmartLockSaveRequest(result: SaveResult.Resolvable) {
        events.value = LoginWallEvent.ShowSmartLockSaveRequest(result.exception)
    }

    fun getMutableScreenState() = mutableScreenState

    fun getScreenState(): LiveData<LoginWallState> = screenState.value

    fun getEvents() = events

    fun onLoginCompleted() {
        postWelcomeMessage()
    }

    /**
     * The default empty email is passed unchanged into NavigateToRegistration. When the flag is
     * off, the email is dropped.
     */
    fun navigateToRegistration(email: String = "") {
        if (featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            emitNativeRegistration(email)
        } else {
            emitRegistrationUnavailable()
        }
    }

    /**
     * On Success the state stays loading, because onLoginSuccess still has to run the Smart Lock
     * save. Cancelled goes back to idle with no event. The Cancelled branch must come before the
     * general Failure branch, because `when` takes the first match and Cancelled would otherwise
     * show an error.
     */
    fun logUserInWithPassword(email: String, password: String) {
        logUserInWithPasswordUseCase(
            params = LogUserInWithPasswordUseCaseParams(
                username = email, password = password, loginType = "STANDARD"
            ),
            onSuccess = { result ->
                when (result) {
                    is AssistedLoginResult.Success -> onLoginSuccess(
                        email = email,
                        password = password,
                        name = result.user.fullName
                    )
                    is AssistedLoginResult.Failure.Cancelled -> {
                        mutableScreenState.value = LoginWallState.IdleState
                    }
                    is AssistedLoginResult.Failure -> emitGenericError()
                }
            },
            onError = { emitGenericError() }
        )
    }

    /**
     * Disposes each of the five use cases. The text provider, the trackers and the feature
     * resolver are not disposed.
     */
    override fun onCleared() {
        super.onCleared()
        logUserInWithPasswordUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        requestSmartLockCredentialUseCase.dispose()
        logUserInWithCredentialsUseCase.dispose()
        saveCredentialsToSmartLockUseCase.dispose()
    }

    /**
     * The plain password is handed to the Smart Lock save. A Resolvable result emits the save
     * prompt instead of the welcome message and does not reset the state. Any other success, or an
     * error, ends in the welcome message.
     */
    fun onLoginSuccess(email: String, password: String, name: String) {
        saveCredentialsToSmartLockUseCase(
            params = SmartLockCredential(
                login = email,
                password = password,
                name = name
            ),
            onSuccess = { result ->
                if (result is SaveResult.Resolvable) {
                    emitSmartLockSaveRequest(result)
                } else {
                    postWelcomeMessage()
                }
            },
            onError = {
                Logger.log("Save SmartLock Credentials failed: $it")
                // the login goes on even when saving the credentials failed
                postWelcomeMessage()
            }
        )
    }

    fun logUserInWithSmartLockCredential(credential: SmartLockCredential) {
        // This method sets loading itself because requestSmartLockCredential, which calls it,
        // never does.
        mutableScreenState.value = LoginWallState.LoadingState
        logUserInWithCredentialsUseCase(
            params = credential,
            onResult = { result ->
                when {
                    result.isSuccess -> postWelcomeMessage()
                    // On failure, the credential's id is emitted for prefilling, so the user can
                    // finish with a password. The state is reset to idle.
                    result.isFailure -> emitPrefillEmail(credential.id)
                }
            }
        )
    }

    /**
     * The flag is set on every result, NoCredential included. After that, later calls return at
     * once unless the flag is cleared.
     */
    fun requestSmartLockCredential() {
        if (smartLockRequested) {
            return
        }
        requestSmartLockCredentialUseCase(
            params = null,
            onResult = { result ->
                setSmartLockRequested(true)
                when (result) {
                    is CredentialResult.Credential -> {
                        // This branch leads to a login attempt, and that login sets the loading
                        // state.
                        logUserInWithSmartLockCredential(result.credential)
                    }
                    is CredentialResult.Resolvable -> {
                        // Hands the exception to the view to resolve; the result of that
                        // resolution comes back through other calls.
                        emitResolvableError(result.exception)
                    }
                    is CredentialResult.NoCredential -> {
                        emitLoginWallError()
                    }
                }
            }
        )
    }

    /**
     * Public, so the view can clear the guard to allow another lookup, or set it to skip the
     * lookup.
     */
    fun setSmartLockRequested(isRequested: Boolean) {
        smartLockRequested = isRequested
    }

    /**
     * Events that carry data are classes; the rest are singleton objects.
     */
    sealed class LoginWallEvent {
        object NavigateToDashboard : LoginWallEvent()
        object ShowError : LoginWallEvent()
        class NavigateToRegistration(val email: String) : LoginWallEvent()
        object ShowRegistrationUnavailable : LoginWallEvent()
        object ShowMissingInput : LoginWallEvent()
        class ShowWelcomeMessage(val message: String) : LoginWallEvent()
        object ShowLoginWallError : LoginWallEvent()
        class ResolveApiException(val apiException: ResolvableApiException) : LoginWallEvent()
        class ShowSmartLockSaveRequest(val apiException: ResolvableApiException) : LoginWallEvent()
        class PrefillEmail(val email: String) : LoginWallEvent()
    }

    /**
     * Only two states exist, so every path that is not loading ends in IdleState.
     */
    sealed class LoginWallState {
        object LoadingState : LoginWallState()
        object IdleState : LoginWallState()
    }
}

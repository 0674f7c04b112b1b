/*
 * Drives a password login screen: submitCredentials checks the email and password, switches
 * screenState to Loading and runs the login use case. On a successful outcome, the email, password
 * and returned token go to the credential-save use case, which then leads to either a welcome
 * message or a resolution request. Every login failure or error resets screenState to Idle and
 * emits LoginFailed. screenState holds the ongoing Loading/Idle status, while screenEvents carries
 * one-off events for the screen to act on.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import app.jobs.request.LoginRequest
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginResult
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase
import livedata.SingleLiveEvent
import app.log.Logger
import loginresources.R
import social.auth.SmartLockCredentialModel
import social.auth.SaveResult
import toothpick.InjectConstructor
import app.data.repository.ListingTracker
import app.data.repository.SearchTracker
import util.isValidEmail

@InjectConstructor
class SCPasswordViewModel(
    private val logInUseCase: SCLogUserInWithPasswordUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val saveCredentialsUseCase: SCSaveCredentialsToSmartLockUseCase,
    private val pageViewTrackingRepository: SearchTracker,
    private val eventTrackingRepository: ListingTracker
) : ViewModel() {

    /**
     * One-off results for the screen; WelcomeMessage and ResolutionRequired carry the data the
     * screen needs to show or resolve them.
     */
    sealed class ScreenEvent {

        object LoginFailed : ScreenEvent()
        object LoginSucceeded : ScreenEvent()
        class EmailPrompt(val email: String) : ScreenEvent()
        object ProceedToRegistration : ScreenEvent()
        object ShowForgotPassword : ScreenEvent()
        object MissingInput : ScreenEvent()
        class WelcomeMessage(val message: String) : ScreenEvent()
        class ResolutionRequired(val apiException: ResolvableApiException) : ScreenEvent()
    }

    sealed class LoadingState {
        object Loading : LoadingState()
        object Idle : LoadingState()
    }

    /**
     * Kept separate from screenState so that transient events are not mixed with the persistent
     * loading status.
     */
    val screenEvents: SingleLiveEvent<ScreenEvent> = SingleLiveEvent()
    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<LoadingState>()
    /**
     * Exposes the same mutable instance as read-only LiveData, so only this class can change it.
     */
    val screenState: LiveData<LoadingState> by lazy { mutableScreenState }

    /**
     * Releases both use cases when the ViewModel goes away, since their callbacks write into this
     * object's LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        logInUseCase.dispose()
        saveCredentialsUseCase.dispose()
    }

    fun submitCredentials(email: String, password: String) {
        if (isEmailValid(email) && isPasswordFilled(password)) {
            mutableScreenState.value = LoadingState.Loading
            logUserInWithPassword(email, password)
        } else {
            eventTrackingRepository.trackEvent("missing_input")
            screenEvents.value = ScreenEvent.MissingInput
        }
    }

    fun onWelcomeRequested() {
        emitWelcomeMessage()
    }

    fun setTrackingEnabled(enabled: Boolean) {
        pageViewTrackingRepository.setEnabled(enabled)
    }

    /**
     * Does not set Loading itself, so a direct caller skips both validation and the loading
     * indicator; Unauthorized and every other Failure end the same way as a thrown error.
     */
    fun logUserInWithPassword(email: String, password: String) {
        logInUseCase.execute(
            loginRequest = LoginRequest(email, password, "STANDARD"),
            onResult = { outcome ->
                when (outcome) {
                    is AssistedLoginResult.Outcome.Success -> onLoginSuccess(email, password, outcome.session.token)
                    is AssistedLoginResult.Outcome.Failure.Unauthorized -> emitLoginFailure()
                    is AssistedLoginResult.Outcome.Failure -> emitLoginFailure()
                }
            },
            onError = { emitLoginFailure() }
        )
    }

    /**
     * Loading stays on until this save finishes; ResolutionRequired hands its exception to the
     * screen, while any other result, or a failed save after logging, still greets the user.
     */
    private fun onLoginSuccess(email: String, password: String, token: String) {
        saveCredentialsUseCase.execute(
            request = SmartLockCredentialModel(email = email, password = password, token = token),
            onResult = { smartLockResult ->
                when (smartLockResult) {
                    is SaveResult.ResolutionRequired -> emitSmartLockResolution(smartLockResult)
                    else -> emitWelcomeMessage()
                }
            },
            onError = {
                Logger.log("Save SmartLock Credentials failed: $it")
                emitWelcomeMessage()
            }
        )
    }

    // event emitters

    private fun emitWelcomeMessage() {
        // Idle is set before the event so the screen has left the loading state when it shows the
        // message.
        mutableScreenState.value = LoadingState.Idle
        screenEvents.value = ScreenEvent.WelcomeMessage(buildWelcomeMessage())
    }

    /**
     * Passes both a personalized and a fallback string resource; the provider decides which one to
     * render.
     */
    private fun buildWelcomeMessage() =
        textProvider.getText(
            SCPersonalizedTextProvider.PersonalizedText(
                personalizedLabelResId = R.string.login_welcome_message_personalized,
                unpersonalizedLabelResId = R.string.login_logged_in
            )
        )

    private fun emitLoginSucceeded() {
        mutableScreenState.value = LoadingState.Idle
        screenEvents.value = ScreenEvent.LoginSucceeded
    }

    private fun emitLoginFailure() {
        mutableScreenState.value = LoadingState.Idle
        screenEvents.value = ScreenEvent.LoginFailed
    }

    private fun emitSmartLockResolution(smartLockResult: SaveResult.ResolutionRequired) {
        screenEvents.value = ScreenEvent.ResolutionRequired(smartLockResult.apiException)
    }

    // helpers

    private fun isEmailValid(email: String) = email.isValidEmail()

    /**
     * Trimming makes whitespace-only passwords count as missing.
     */
    private fun isPasswordFilled(password: String) = password.trim().isNotEmpty()
}

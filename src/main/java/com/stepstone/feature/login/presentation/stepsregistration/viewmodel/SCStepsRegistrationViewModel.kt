/*
 * Drives a sign-up screen in two steps: an email is checked locally and then its account status is
 * looked up, and an email plus names are checked locally and then sent for registration. Results
 * reach the view on two channels: screenState holds the lasting state (Idle, Loading, status
 * received, email in use), and navigationEvents carries one-off signals for moving on or for bad
 * input. Every update goes through postValue, which may be called from any thread, so use-case
 * callbacks can post directly. Both use cases are disposed when the ViewModel is cleared.
 */
package com.stepstone.feature.login.presentation.stepsregistration.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase
import util.exhaustive
import util.isValidEmail
import livedata.SingleLiveEvent
import registration.RegistrationResult
import toothpick.InjectConstructor
import app.listing2.AuthError

@InjectConstructor
class SCStepsRegistrationViewModel(
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val registerUserUseCase: SCRegisterUserUseCase,
    private val hapticFeedback: HapticFeedback
) : ViewModel() {
    sealed class NavigationEvent {
        object NavigateNext : NavigationEvent()
        object InvalidInput : NavigationEvent()
    }

    sealed class ScreenState {
        object Idle : ScreenState()
        object Loading : ScreenState()
        class StatusReceived(val status: RegistrationResult) : ScreenState()
        class EmailInUse(val name: String) : ScreenState()
    }

    /**
     * One-shot signals, so a navigation or invalid-input event is not replayed to a new observer
     * the way screenState would be.
     */
    val navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Exposes the same instance as mutableScreenState, typed read-only, so the view cannot post
     * states itself.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    /**
     * Internal rather than private only so tests can post or read states directly.
     */
    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    fun onEmailSubmitted(email: String) {
        // An invalid email never shows Loading; only the InvalidInput event is sent.
        if (!email.isEmailValid()) {
            navigationEvents.postValue(NavigationEvent.InvalidInput)
        } else {
            mutableScreenState.postValue(ScreenState.Loading)
            // The lambda runs only for the Proceed status, which returns the screen to Idle
            // instead of reporting a status.
            checkUserStatus(email) { mutableScreenState.postValue(ScreenState.Idle) }
        }
    }

    fun onRegisterSubmitted(email: String, firstName: String, lastName: String) {
        // Checks run in order (email, first name, last name), and the first failure posts a single
        // InvalidInput, so several bad fields still give one event.
        when {
            !email.isEmailValid() -> navigationEvents.postValue(NavigationEvent.InvalidInput)
            !firstName.isFirstNameValid() -> navigationEvents.postValue(NavigationEvent.InvalidInput)
            !lastName.isLastNameValid() -> navigationEvents.postValue(NavigationEvent.InvalidInput)
            else -> {
                mutableScreenState.postValue(ScreenState.Loading)
                registerUser(email, firstName, lastName)
            }
        }
    }

    private fun checkUserStatus(email: String, onProceed: () -> Unit) {
        checkUserStatusUseCase.checkStatus(
            email,
            onSuccess = { result ->
                when (result) {
                    // NotRegistered and Pending both report the email with the default registered
                    // flag, while Registered below sets isRegistered to true.
                    AuthError.NotRegistered, AuthError.Pending -> mutableScreenState.postValue(ScreenState.StatusReceived(RegistrationResult(email)))
                    AuthError.Proceed -> onProceed()
                    AuthError.Registered -> mutableScreenState.postValue(ScreenState.StatusReceived(RegistrationResult(email, isRegistered = true)))
                    // These statuses skip the form and go straight to the next step, with haptic
                    // feedback.
                    AuthError.Verified, AuthError.Completed -> emitRegistrationSuccess()
                }.exhaustive
            },
            onError = {
                emitRegistrationSuccess()
            })
    }

    private fun registerUser(email: String, firstName: String, lastName: String) {
        registerUserUseCase.register(params = SCUserRegisterModel(email, firstName, lastName)) {
            // A result that is neither email-in-use nor success returns the screen to Idle.
            when {
                // Email-in-use is tested before success, so if a result reports both, EmailInUse
                // wins and no navigation happens.
                it.isEmailInUse() -> {
                    // The state carries the first name typed in the form, not the email.
                    mutableScreenState.postValue(ScreenState.EmailInUse(firstName))
                }
                it.isSuccess() -> {
                    navigationEvents.postValue(NavigationEvent.NavigateNext)
                }
                else -> {
                    mutableScreenState.postValue(ScreenState.Idle)
                }
            }
        }
    }

    /**
     * Only whitespace counts as empty: "  " trims to "" and fails, while " Ann " passes.
     */
    private fun String.isLastNameValid(): Boolean = trim().isNotEmpty()

    private fun String.isFirstNameValid(): Boolean = trim().isNotEmpty()

    private fun String.isEmailValid(): Boolean = this.isValidEmail()

    private fun emitRegistrationSuccess() {
        // Feedback fires before the event is posted, so it comes right before the screen changes.
        hapticFeedback.perform()
        navigationEvents.postValue(NavigationEvent.NavigateNext)
    }

    public override fun onCleared() {
        super.onCleared()
        // Both use cases are disposed, whichever of them was used.
        checkUserStatusUseCase.dispose()
        registerUserUseCase.dispose()
    }
}

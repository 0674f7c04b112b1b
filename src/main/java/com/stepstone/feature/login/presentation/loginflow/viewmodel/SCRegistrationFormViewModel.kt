/*
 * Runs a registration form: validateAndSubmit checks the email and names, posts Loading, then
 * either looks up the account status first or registers directly, depending on the
 * CHECK_USER_STATUS flag. The status lookup sends existing accounts to the magic-link route,
 * unregistered emails to registration, and all other statuses to haptic error feedback. Each
 * finished request posts Idle and then a ScreenEvent. All LiveData updates go through postValue,
 * so they reach observers later on the main thread.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import app.listing2.AuthError
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase
import app.experiments.FeatureFlag
import feature.FeatureResolver
import livedata.SingleLiveEvent
import registrationresources.R
import toothpick.InjectConstructor
import app.data.repository.SearchTracker
import util.isValidEmail
import util.exhaustive

@InjectConstructor
class SCRegistrationFormViewModel(
    private val registerUserUseCase: SCRegisterUserUseCase,
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val featureResolver: FeatureResolver,
    private val hapticFeedback: HapticFeedback,
    private val pageViewTrackingRepository: SearchTracker
) : ViewModel() {

    sealed class LoadingState {
        object Loading : LoadingState()
        object Idle : LoadingState()
    }

    sealed class ScreenEvent {
        object RegistrationError : ScreenEvent()
        class ShowMagicLinkSent(val email: String) : ScreenEvent()
        class MagicLinkFailed(val email: String) : ScreenEvent()
        object EmptyInput : ScreenEvent()
        class ErrorResource(val resId: Int) : ScreenEvent()
        class SuccessNotification(val resId: Int, val name: String) : ScreenEvent()
    }

    /**
     * Disposes all three use cases, whose callbacks post into this ViewModel's LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        registerUserUseCase.dispose()
        checkUserStatusUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<LoadingState>()
    val screenState: LiveData<LoadingState> by lazy { mutableScreenState }
    val screenEvents = SingleLiveEvent<ScreenEvent>()
    /**
     * Holds the form model that updateAndSubmit copies; because setRegisterModel uses postValue,
     * the value appears only after the main thread processes it.
     */
    val registerModelState = MutableLiveData<SCUserRegisterModel>()

    /**
     * Invalid input posts EmptyInput without touching screenState; names are not trimmed, so a
     * first name of " " passes while "" does not.
     */
    fun validateAndSubmit(user: SCUserRegisterModel) {
        if (isUserValid(user)) {
            submitUser(user)
        } else {
            screenEvents.postValue(ScreenEvent.EmptyInput)
        }
    }

    /**
     * Throws if no model has been set yet, because of the non-null assertion; fields other than
     * the three edited ones are kept from the stored model.
     */
    fun updateAndSubmit(email: String, firstName: String, lastName: String) {
        validateAndSubmit(
            registerModelState.value!!.copy(
                firstName = firstName,
                lastName = lastName,
                email = email
            )
        )
    }

    fun trackScreenView() {
        pageViewTrackingRepository.trackScreenView()
    }

    fun setRegisterModel(registerModel: SCUserRegisterModel) {
        registerModelState.postValue(registerModel)
    }

    /**
     * Does not post Loading itself; submitUser does that before calling it.
     */
    fun checkUserStatus(user: SCUserRegisterModel) {
        checkUserStatusUseCase.execute(
            email = user.email,
            onSuccess = {
                when (it) {
                    // An email that already has an account is not registered again but is routed
                    // to the magic-link path.
                    AuthError.Activated, AuthError.Pending -> routeEmailSubmission(user.email)

                    AuthError.NotRegistered -> registerUser(user)

                    // These statuses end in a haptic cue plus RegistrationError, the same as a
                    // failed lookup.
                    AuthError.Blocked, AuthError.Deactivated, AuthError.Unknown -> performErrorFeedback()
                }.exhaustive
            },
            onError = { performErrorFeedback() }
        )
    }

    /**
     * On success, the notification carries the submitted first name; a failed result or an error
     * both end in RegistrationError.
     */
    fun registerUser(user: SCUserRegisterModel) {
        registerUserUseCase.execute(
            user,
            onResult = {
                if (it.isSuccess) {
                    mutableScreenState.postValue(LoadingState.Idle)
                    screenEvents.postValue(buildRegistrationSuccess(user))
                } else if (it.isFailure) {
                    emitRegistrationError()
                }
            },
            onError = { emitRegistrationError() })
    }

    /**
     * Both outcomes post Idle first and carry the email so the screen can name it in its message.
     */
    fun sendMagicLink(email: String) {
        sendMagicLinkUseCase.execute(
            request = email,
            onResult = {
                mutableScreenState.postValue(LoadingState.Idle)
                screenEvents.postValue(ScreenEvent.ShowMagicLinkSent(email))
            },
            onError = {
                mutableScreenState.postValue(LoadingState.Idle)
                screenEvents.postValue(ScreenEvent.MagicLinkFailed(email))
            }
        )
    }

    /**
     * Loading is posted before branching, so each path's later Idle follows it.
     */
    private fun submitUser(user: SCUserRegisterModel) {
        mutableScreenState.postValue(LoadingState.Loading)
        if (featureResolver.isEnabled(FeatureFlag.CHECK_USER_STATUS)) {
            checkUserStatus(user)
        } else {
            registerUser(user)
        }
    }

    // event emitters

    private fun emitRegistrationError() {
        mutableScreenState.postValue(LoadingState.Idle)
        screenEvents.postValue(ScreenEvent.RegistrationError)
    }

    /**
     * Adds a haptic error cue, then reuses the plain registration error emission.
     */
    private fun performErrorFeedback() {
        hapticFeedback.performError()
        emitRegistrationError()
    }

    // helpers

    private fun routeEmailSubmission(email: String) {
        // With the flag off, MagicLinkFailed is posted without any network request.
        if (featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLink(email)
        } else {
            mutableScreenState.postValue(LoadingState.Idle)
            screenEvents.postValue(ScreenEvent.MagicLinkFailed(email))
        }
    }

    private fun isUserValid(user: SCUserRegisterModel) =
        with(user) { isEmailValid(email) && isFirstNameValid(firstName) && isLastNameValid(lastName) }

    private fun isEmailValid(email: String) = email.isValidEmail()

    private fun isFirstNameValid(firstName: String) = firstName.isNotEmpty()

    private fun isLastNameValid(lastName: String) = lastName.isNotEmpty()

    /**
     * Pairs the success string resource with the user's first name for display.
     */
    private fun buildRegistrationSuccess(user: SCUserRegisterModel) =
        with(user) { ScreenEvent.SuccessNotification(R.string.registration_notification_success, firstName) }
}

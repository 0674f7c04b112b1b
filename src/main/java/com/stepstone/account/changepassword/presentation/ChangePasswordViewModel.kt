/*
 * Drives the change-password form by holding the three raw password inputs, re-validating them
 * after typing pauses and exposing each field's validation result plus a single submit flag. UI
 * events enter through onEvent, which writes the inputs, while the combine/debounce pipeline
 * started from init turns them into validation results and canSubmit. Submit runs the same
 * validation at once, then calls the use case in viewModelScope and maps its Result to Loading,
 * Success or Error. Editing a field clears a finished Success or Error back to Idle, but never a
 * running Loading.
 */
package com.stepstone.account.changepassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.changepassword.usecase.ChangePasswordUseCase
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult
import com.stepstone.account.util.passwordvalidation.PasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val passwordValidator: PasswordValidator
) : ViewModel() {

    /**
     * Becomes Loading, then Success or Error, only inside changePassword; resetState is the only
     * path back to Idle.
     */
    private val mutableState = MutableStateFlow<ChangePasswordState>(ChangePasswordState.Idle)
    val state: StateFlow<ChangePasswordState> = mutableState

    /**
     * The validation flows start as Empty and are written only by validateInputs.
     */
    private val mutableCurrentPasswordValidation = MutableStateFlow<PasswordValidationResult>(PasswordValidationResult.Empty)
    val currentPasswordValidation: StateFlow<PasswordValidationResult> = mutableCurrentPasswordValidation

    private val mutableNewPasswordValidation = MutableStateFlow<PasswordValidationResult>(PasswordValidationResult.Empty)
    val newPasswordValidation: StateFlow<PasswordValidationResult> = mutableNewPasswordValidation

    private val mutableConfirmPasswordValidation = MutableStateFlow<PasswordValidationResult>(PasswordValidationResult.Empty)
    val confirmPasswordValidation: StateFlow<PasswordValidationResult> = mutableConfirmPasswordValidation

    /**
     * The raw inputs are written only by onEvent and feed the debounced pipeline in
     * setupValidation.
     */
    private val mutableCurrentPasswordInput = MutableStateFlow("")
    val currentPasswordInput: StateFlow<String> = mutableCurrentPasswordInput

    private val mutableNewPasswordInput = MutableStateFlow("")
    val newPasswordInput: StateFlow<String> = mutableNewPasswordInput

    private val mutableConfirmPasswordInput = MutableStateFlow("")
    val confirmPasswordInput: StateFlow<String> = mutableConfirmPasswordInput

    private val mutableCanSubmit = MutableStateFlow(false)
    val canSubmit: StateFlow<Boolean> = mutableCanSubmit
    /**
     * The validation pipeline is collected in viewModelScope, so it lives exactly as long as this
     * ViewModel.
     */
    init {
        setupValidation()
    }

    /**
     * Validates synchronously from the current inputs, so a submit made inside the 400 ms debounce
     * window does not act on stale results.
     */
    private fun changePassword() {
        validateInputs(
            currentPassword = currentPasswordInput.value,
            newPassword = newPasswordInput.value,
            confirmPassword = confirmPasswordInput.value
        )
        updateCanSubmit()
        // Reading into locals lets the Valid checks below smart-cast each result, so its password
        // can be passed to the use case.
        val currentPasswordResult = currentPasswordValidation.value
        val newPasswordResult = newPasswordValidation.value
        val confirmPasswordResult = confirmPasswordValidation.value

        // Ignore submits while a request is already running
        if (state.value is ChangePasswordState.Loading) return

        // Any non-Valid field aborts without a state change, and the field errors are already
        // exposed through the validation flows.
        if (
            currentPasswordResult !is PasswordValidationResult.Valid ||
            newPasswordResult !is PasswordValidationResult.Valid ||
            confirmPasswordResult !is PasswordValidationResult.Valid
        ) {
            return
        }

        viewModelScope.launch {
            // While Loading holds, further submits and resetState calls are ignored.
            setState(ChangePasswordState.Loading)
            val result = changePasswordUseCase.changePassword(
                oldPassword = currentPasswordResult.password,
                newPassword = newPasswordResult.password,
                passwordConfirmation = confirmPasswordResult.password
            )

            // A Result is either success or failure, so exactly one of these branches sets the
            // state; a failure with a null message falls back to fixed text.
            if (result.isSuccess) {
                setState(ChangePasswordState.Success)
            }
            result.exceptionOrNull()?.let { throwable ->
                setState(ChangePasswordState.Error(throwable.message ?: "Verification failed"))
            }
        }
    }

    /**
     * Leaving Loading untouched keeps the duplicate-submit guard in effect until the request sets
     * Success or Error.
     */
    private fun resetState() {
        if (state.value is ChangePasswordState.Loading) return
        setState(ChangePasswordState.Idle)
    }

    private fun setupValidation() {
        // Combine emits a new triple whenever any input changes, including the initial empty one,
        // and debounce(400) passes only the latest triple after 400 ms without another change. For
        // example, typing three characters quickly leads to a single validation of the full text.
        combine(
            currentPasswordInput,
            newPasswordInput,
            confirmPasswordInput
        ) { current, new, confirm ->
            Triple(current, new, confirm)
        }
            .debounce(400)
            .onEach { (currentPassword, newPassword, confirmPassword) ->
                validateInputs(
                    currentPassword = currentPassword,
                    newPassword = newPassword,
                    confirmPassword = confirmPassword
                )
                updateCanSubmit()
            }
            .launchIn(viewModelScope)
    }

    private fun updateCanSubmit() {
        val current = currentPasswordValidation.value is PasswordValidationResult.Valid
        val new = newPasswordValidation.value is PasswordValidationResult.Valid
        val confirm = confirmPasswordValidation.value is PasswordValidationResult.Valid

        mutableCanSubmit.value = current && new && confirm
    }

    private fun setState(value: ChangePasswordState) {
        mutableState.value = value
    }

    /**
     * Every call overwrites all three results: the current password is checked against length 6,
     * the new one for strength with length 8, and the confirmation against the new password.
     */
    private fun validateInputs(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        mutableCurrentPasswordValidation.value =
            passwordValidator.validateLength(
                password = currentPassword,
                requiredLength = 6
            )

        mutableNewPasswordValidation.value =
            passwordValidator.validateStrength(
                password = newPassword,
                requiredLength = 8
            )

        mutableConfirmPasswordValidation.value =
            passwordValidator.validateConfirmation(
                newPassword = newPassword,
                confirmPassword = confirmPassword
            )
    }
    /**
     * Each field change stores the value and resets the state to Idle, while Reset does the same
     * without touching the inputs.
     */
    fun onEvent(event: ChangePasswordEvent) {
        when (event) {

            is ChangePasswordEvent.CurrentPasswordChanged -> {
                mutableCurrentPasswordInput.value = event.value
                resetState()
            }

            is ChangePasswordEvent.NewPasswordChanged -> {
                mutableNewPasswordInput.value = event.value
                resetState()
            }

            is ChangePasswordEvent.ConfirmPasswordChanged -> {
                mutableConfirmPasswordInput.value = event.value
                resetState()
            }

            ChangePasswordEvent.Submit -> changePassword()

            ChangePasswordEvent.Reset -> resetState()
        }
    }
}

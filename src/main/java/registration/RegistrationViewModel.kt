/*
 * Drives registration for one email that is given when the view model is created. Each password
 * edit goes into a flow, and a collector checks every value for a minimum length of 8 and
 * publishes the result. Registration runs only when that result is valid and no request is
 * loading; state then moves from Loading to Registered or Error. Any password change resets state
 * to Idle. Saved registration details are read once, during construction.
 */
package registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.RegisterRequest
import app.auth2.RegistrationData
import com.stepstone.account.authentication.registration.usecase.RegistrationUseCase
import com.stepstone.account.util.passwordvalidation.PasswordValidationResult
import com.stepstone.account.util.passwordvalidation.PasswordValidator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import registration.AccountAction.Cancel
import registration.AccountAction.Retry
import registration.AccountAction.UpdatePassword
import registration.RegistrationState.Error
import registration.RegistrationState.Idle
import registration.RegistrationState.Loading
import registration.RegistrationState.Registered

class RegistrationViewModel @AssistedInject constructor(
    @Assisted private val email: String,
    private val useCase: RegistrationUseCase,
    private val passwordValidator: PasswordValidator,
) : ViewModel() {

    private val mutableState: MutableStateFlow<RegistrationState> = MutableStateFlow(Idle)

    val state: StateFlow<RegistrationState> = mutableState

    private val mutablePasswordValidation = MutableStateFlow<PasswordValidationResult>(
        value = PasswordValidationResult.Empty,
    )

    val passwordValidationState: StateFlow<PasswordValidationResult> = mutablePasswordValidation

    /**
     * It starts as an empty string, so the collector validates "" right after launch. As a
     * StateFlow, it ignores a value equal to the current one and may drop fast intermediate
     * values, keeping the last.
     */
    private val mutablePassword = MutableStateFlow("")

    /**
     * This block must stay below the flow properties, because initializers run in declaration
     * order and initialize uses those flows.
     */
    init {
        initialize()
    }

    private fun initialize() {
        setupPasswordValidation()
        loadRegistrationData()
    }

    private fun loadRegistrationData() {
        val (locationId, frequency, version) = useCase.getSavedRegistrationDetails()
        registrationData = RegistrationData(locationId, frequency, version)
    }

    private fun setupPasswordValidation() {
        mutablePassword.onEach { password ->
            validatePassword(password)
        }.launchIn(viewModelScope)
    }

    private fun updatePassword(password: String) {
        // This clears Error or Registered, so the screen leaves those states as soon as the
        // password is edited.
        resetState()
        mutablePassword.value = password
    }

    private fun register() {
        val validationState = mutablePasswordValidation.value
        // The Loading check blocks a second request while one is running. The smart-cast Valid
        // result supplies the password, so the password sent is the one that passed validation.
        if (state.value !is Loading &&
            validationState is PasswordValidationResult.Valid
        ) {
            viewModelScope.launch {
                setState(state = Loading)
                useCase.register(
                    email = email,
                    password = validationState.password,
                ).onSuccess {
                    setState(
                        state = Registered(
                            authCredentials = RegisterRequest(email, validationState.password),
                        ),
                    )
                }.onFailure {
                    // A failure with a null message falls back to a fixed text.
                    setState(state = Error(it.message ?: "Registration failed"))
                }
            }
        }
    }

    private fun resetState() {
        setState(state = Idle)
    }

    private fun setState(state: RegistrationState) {
        mutableState.value = state
    }

    private fun validatePassword(password: String) {
        mutablePasswordValidation.value = passwordValidator.validateMinLength(
            password = password,
            minLength = 8,
        )
    }

    fun onEvent(event: AccountAction) {
        when (event) {
            Retry -> {
                resetState()
            }

            Cancel -> {
                register()
            }
            is UpdatePassword -> {
                updatePassword(
                    password = event.password,
                )
            }
        }
    }

    fun clearRegistration() {
        useCase.initTracking()
    }

    /**
     * It has no initializer, so the value assigned from init during construction is kept.
     */
    lateinit var registrationData: RegistrationData

    /**
     * Dagger supplies the use case and the validator; callers pass only the email.
     */
    @AssistedFactory
    internal fun interface RegistrationViewModelFactory {

        fun create(email: String): RegistrationViewModel
    }
}

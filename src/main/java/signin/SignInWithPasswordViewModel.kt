/*
 * Drives password sign-in for one fixed email through a StateFlow that starts in
 * SignInWithPassword. onEvent sends each SignInEvent to a private handler. Password edits are
 * saved in passwordInput and published again with isSignInEnabled. A SignIn event sets
 * LoadingState, runs signInUseCase.signIn in viewModelScope, and then publishes SignInSuccess or
 * Error. The use case is also told about back, success, failure and forgot-password actions.
 */
package signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.PasswordSignInRequest
import errors.SignInException
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignInWithPasswordViewModel(
    private val email: String,
    private val signInUseCase: SignInUseCase,
) : ViewModel() {

    interface SignInWithPasswordViewModelFactory {

        fun create(email: String): SignInWithPasswordViewModel
    }

    private val mutableState = MutableStateFlow<SignInState>(SignInState.SignInWithPassword(email = email))

    val state: StateFlow<SignInState> = mutableState

    /**
     * Keeps the last typed password apart from state, so it is still there after state has moved
     * to Loading or Error.
     */
    private val passwordInput = MutableStateFlow("")

    private fun onPasswordChanged(password: String) {
        passwordInput.value = password
        // A blank password such as "   " gives isSignInEnabled false.
        setState(SignInState.SignInWithPassword(email = email, password = password, isSignInEnabled = password.isNotBlank()))
    }

    private fun onBackRequested() {
        signInUseCase.onBack()
        setState(SignInState.IdleState)
    }

    private fun handleSignIn(password: String) {
        when {
            // A second SignIn while one is running is ignored. LoadingState is set before the
            // coroutine starts, so a repeat event sees it.
            mutableState.value is SignInState.LoadingState -> {
                // Sign in already processing
            }
            // A blank password leaves the state unchanged and does not call the use case.
            password.isBlank() -> {
                // nothing to sign in with
            }
            else -> {
                setState(SignInState.LoadingState)
                this@SignInWithPasswordViewModel.viewModelScope.launch {
                    val result = signInUseCase.signIn(login = email, password = password)
                    // A Result is either a success or a failure, so only one of this block and the
                    // exceptionOrNull block runs.
                    if (result.isSuccess) {
                        signInUseCase.onSignInSuccess()
                        setState(
                            SignInState.SignInSuccess(
                                PasswordSignInRequest(email, password)
                            )
                        )
                    }
                    result.exceptionOrNull()?.let { th ->
                        val messageRes = if (th is SignInException.Failure) {
                            app.strings.StringIds.login_request_failed
                        } else {
                            app.strings.StringIds.generic_error_retry_something_went_wrong
                        }
                        signInUseCase.onSignInFailure(th)
                        // Error replaces LoadingState, so a later SignIn event is accepted again.
                        setState(SignInState.Error(message = messageRes))
                    }
                }
            }
        }
    }

    private fun onSubmitRequested() {
        // Rebuilds the form from passwordInput, for example after an Error, with isSignInEnabled
        // worked out the same way as on each edit.
        setState(SignInState.SignInWithPassword(email = email, password = passwordInput.value, isSignInEnabled = passwordInput.value.isNotBlank()))
    }

    private fun setState(state: SignInState) {
        mutableState.value = state
    }

    fun onForgotPasswordClicked() {
        signInUseCase.onForgotPassword(email)
    }

    fun onEvent(event: SignInEvent) {
        when (event) {
            is SignInEvent.UpdatePassword -> onPasswordChanged(event.password)
            is SignInEvent.SignIn -> handleSignIn(event.password)
            SignInEvent.BackRequested -> onBackRequested()
            SignInEvent.SubmitRequested -> onSubmitRequested()
        }
    }
}

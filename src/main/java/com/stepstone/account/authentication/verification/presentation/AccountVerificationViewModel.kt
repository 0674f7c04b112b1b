/*
 * Drives an email-first account check and Google/Facebook sign-in for a screen that sends every
 * user action through onEvent. Typed email flows into a debounced pipeline that keeps emailState
 * current, while verifyAccount and the social handlers move the single state flow through Loading
 * to a success, Error, Back or other outcome. A Loading state blocks new verifications and
 * sign-ins until it is replaced. Google sign-in runs in two steps: the popup intent is sent once
 * on the effects channel, and the screen must then return the activity result as
 * HandleGoogleSignInResult.
 */
package com.stepstone.account.authentication.verification.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import com.stepstone.account.authentication.verification.usecase.AccountVerificationUseCase
import app.auth2.FacebookAuthRequest
import app.auth2.GoogleAuthRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.features.LoginType
import app.authentication.navigation.RegistrationRoute
import app.authentication.navigation.SignInOptionsRoute
import errors.SignInException

@OptIn(FlowPreview::class)
@HiltViewModel
class AccountVerificationViewModel @Inject constructor(
    private val accountVerificationUseCase: AccountVerificationUseCase,
    private val signInUseCase: SignInUseCase,
) : ViewModel() {

    /**
     * Back is both the start value and the idle value that resetState goes back to, so the screen
     * treats it as "nothing in progress".
     */
    private val mutableState = MutableStateFlow<AccountVerificationEvent>(AccountVerificationEvent.Back)
    val state: StateFlow<AccountVerificationEvent> = mutableState

    /**
     * One-shot effects are queued in a buffered channel, so send does not wait for a collector
     * until the buffer is full, and each effect reaches only one collector.
     */
    private val effectChannel = Channel<AccountVerificationEvent>(Channel.BUFFERED)
    val effects: Flow<AccountVerificationEvent> = effectChannel.receiveAsFlow()

    private val mutableEmailState = MutableStateFlow<EmailValidationResult>(EmailValidationResult.Empty)
    val emailState: StateFlow<EmailValidationResult> = mutableEmailState

    private val mutableEmail = MutableStateFlow("")
    val email: StateFlow<String> = mutableEmail

    init {
        setupEmailValidation()
    }

    private fun resetState() = setState(AccountVerificationEvent.Back)

    /**
     * Validates the typed email after a short pause, skipping repeated values.
     */
    private fun setupEmailValidation() {
        email
            .debounce(500)
            .distinctUntilChanged()
            .onEach(::validateEmail)
            .launchIn(viewModelScope)
    }

    /**
     * The use case returns a pair: the first value goes into GoogleAuthRequest, and the second is
     * the Result that decides between success, Back on cancel, or Error.
     */
    private fun signInWithGoogle(
        intent: Intent?,
    ) {
        viewModelScope.launch {
            val result = signInUseCase.signInWithGoogleIntent(intent)

            result.second.fold(
                onSuccess = {
                    setState(
                        AccountVerificationEvent.SocialSignInSuccess(
                            GoogleAuthRequest(result.first),
                        ),
                    )
                },
                onFailure = { throwable ->
                    setState(
                        when (throwable) {
                            is SignInException.Cancelled -> AccountVerificationEvent.Back
                            else -> AccountVerificationEvent.Error(
                                throwable.message ?: "Google login failed",
                            )
                        },
                    )
                },
            )
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so setting the same state twice emits
     * once.
     */
    private fun setState(state: AccountVerificationEvent) {
        mutableState.value = state
    }

    private fun validateEmail(email: String) {
        mutableEmailState.update {
            when {
                // A blank input always goes back to Empty, whatever the result was before.
                email.isBlank() -> EmailValidationResult.Empty
                // Inputs shorter than five characters keep the previous result, or drop a valid one
                // to Empty, so a half-typed address neither stays valid nor is flagged invalid.
                email.length < 5 -> if (it is EmailValidationResult.Valid) EmailValidationResult.Empty else it
                isValidEmail(email) -> EmailValidationResult.Valid(email)
                else -> EmailValidationResult.Invalid
            }
        }
    }

    private fun verifyAccount(email: String) {
        // Does nothing while the state is Loading or when the email fails the regex, so an empty
        // or malformed address never reaches the use case.
        if (isSigningIn() || !isValidEmail(email)) {
            return
        }

        viewModelScope.launch {
            // Tracking runs inside the coroutine before Loading is set, so the Loading guard takes
            // effect only after this call returns.
            accountVerificationUseCase.trackAccountVerified()
            setState(
                AccountVerificationEvent.Loading(LoginType.EMAIL),
            )
            // On success, exists picks the route: an existing account leads to sign-in options,
            // and an unknown one leads to registration, both carrying the email.
            accountVerificationUseCase.verifyAccountExists(email).onSuccess { exists ->
                setState(
                    AccountVerificationEvent.AccountVerified(
                        createEmailMessage(email, exists),
                    ),
                )
            }.onFailure { error ->
                setState(
                    AccountVerificationEvent.Error(
                        error.message ?: "Verification failed",
                    ),
                )
            }
        }
    }

    private fun createEmailMessage(email: String, exists: Boolean): String = if (exists) {
        SignInOptionsRoute(email).route
    } else {
        RegistrationRoute(email).route
    }

    private fun updateEmail(email: String) {
        // Clears any Error or AccountVerified result first, so an outcome for an earlier address
        // is not shown next to the new text.
        resetState()
        mutableEmail.value = email
    }

    /**
     * The order matters. The Loading guard stops repeats, the click is reported, an inactive
     * session ends in Dismissed with no sign-in, and only then is Loading set before the coroutine
     * starts.
     */
    private fun handleFacebookSignIn(context: Context, isSocialLoginAllowed: Boolean) {
        if (isSigningIn()) return
        signInUseCase.onFacebookSignInClicked()
        if (!accountVerificationUseCase.isSessionActive()) {
            setState(AccountVerificationEvent.Dismissed)
            return
        }
        setState(
            AccountVerificationEvent.Loading(LoginType.FACEBOOK),
        )
        viewModelScope.launch {
            signInUseCase.signInWithFacebook(context, isSocialLoginAllowed)
                .fold(
                    onSuccess = { token ->
                        setState(
                            AccountVerificationEvent.SocialSignInSuccess(
                                FacebookAuthRequest(token),
                            ),
                        )
                    },
                    onFailure = { throwable ->
                        setState(
                            when (throwable) {
                                is SignInException.Cancelled -> {
                                    AccountVerificationEvent.Back
                                }

                                else -> AccountVerificationEvent.Error(
                                    throwable.message ?: "Facebook login failed",
                                )
                            },
                        )
                    },
                )
        }
    }

    /**
     * Loading is set before the intent is sent, so further clicks are ignored until the result
     * comes back or the state is reset.
     */
    private fun handleGoogleSignIn() {
        if (isSigningIn()) return
        signInUseCase.onGoogleSignInClicked()
        // If no verification is pending, the state becomes Retry and no popup is opened.
        if (!accountVerificationUseCase.isVerificationPending()) {
            setState(AccountVerificationEvent.Retry)
            return
        }
        setState(AccountVerificationEvent.Loading(LoginType.GOOGLE))
        viewModelScope.launch {
            // The intent is delivered as an effect rather than as state, so it is opened once and
            // not replayed when state is collected again.
            val intent = signInUseCase.getSignInClient().signInIntent
            effectChannel.send(AccountVerificationEvent.OpenGoogleSignInPopup(intent))
        }
    }

    private fun handleGoogleSignInResult(
        resultCode: Int,
        data: Intent?,
    ) {
        // Any result code other than RESULT_OK, including a user cancel, goes back to Back and
        // ends the Loading started by handleGoogleSignIn.
        if (resultCode == Activity.RESULT_OK) {
            signInWithGoogle(data)
        } else {
            resetState()
        }
    }

    /**
     * The address needs a local part of letters, digits or + _ . -, then @, a domain, and a final
     * dot with two or more letters.
     */
    private fun isValidEmail(email: String): Boolean = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
        .matches(email)

    private fun isSigningIn(): Boolean = state.value is AccountVerificationEvent.Loading

    /**
     * Clears tracking in the use case. It does not touch this ViewModel's state or email.
     */
    fun clearSession() = accountVerificationUseCase.resetTracking()

    fun isVerificationEnabled(): Boolean = accountVerificationUseCase.isAccountVerified()

    /**
     * The screen's only way in. Each event maps to one private handler, and Facebook sign-in reads
     * the social-login flag at the moment the event arrives.
     */
    fun onEvent(event: VerificationEvent) {
        when (event) {
            is VerificationEvent.UpdateEmail -> updateEmail(event.email)
            is VerificationEvent.VerifyAccount -> verifyAccount(event.email)
            is VerificationEvent.FacebookSignIn -> handleFacebookSignIn(
                context = event.context,
                isSocialLoginAllowed = accountVerificationUseCase.isSocialLoginAllowed(),
            )

            is VerificationEvent.HandleGoogleSignInResult -> handleGoogleSignInResult(event.resultCode, event.data)
            VerificationEvent.GoogleSignIn -> handleGoogleSignIn()
            VerificationEvent.Reset -> resetState()
        }
    }

    companion object
}

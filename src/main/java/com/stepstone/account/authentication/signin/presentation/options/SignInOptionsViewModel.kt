/*
 * Drives the sign-in options screen for one email, which comes in through the assisted factory.
 * Creating it requests a magic link for that email right away. After that, the screen sends events
 * to onEvent, which calls the sign-in use case and sets a new value on a single state flow. Only
 * this class writes to the flow; the screen reads it through the read-only state.
 */
package com.stepstone.account.authentication.signin.presentation.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import app.authentication.navigation.SignInWithPasswordRoute
import auth2.AuthMethod
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkLoginUseCase
import com.stepstone.account.authentication.signin.presentation.options.SignInOptionsEvent.Reset
import com.stepstone.account.authentication.signin.presentation.options.SignInOptionsEvent.SelectOption
import com.stepstone.account.authentication.signin.presentation.options.SignInOptionsState.Idle
import com.stepstone.account.authentication.signin.presentation.options.SignInOptionsState.MagicLinkSent
import com.stepstone.account.authentication.signin.presentation.options.SignInOptionsState.SignInWithPassword
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SignInOptionsViewModel.Factory::class)
class SignInOptionsViewModel @AssistedInject constructor(
    @Assisted private val email: String,
    private val signInUseCase: SignInUseCase,
    private val magicLinkLoginUseCase: MagicLinkLoginUseCase,
) : ViewModel(), DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory {
        fun create(email: String): SignInOptionsViewModel
    }

    /**
     * Kotlin runs initializers in declaration order, so stateFlow is not yet assigned when this
     * block runs, and code added here must not touch the state. The launch is cancelled if the
     * ViewModel is cleared before it finishes.
     */
    init {
        viewModelScope.launch {
            magicLinkLoginUseCase.sendLoginMagicLink(email)
        }
    }

    private val stateFlow = MutableStateFlow<SignInOptionsState>(Idle)

    val state: StateFlow<SignInOptionsState> = stateFlow

    /**
     * Any other AuthMethod value falls into the empty branch and leaves both the state and the
     * tracking unchanged.
     */
    private fun handleOptionSelected(option: AuthMethod) {
        when (option) {
            AuthMethod.PASSWORD -> {
                signInUseCase.onMagicLinkSignInClicked()
                updateState(
                    SignInWithPassword(
                        email = email,
                        route = SignInWithPasswordRoute(email).route,
                    ),
                )
            }

            AuthMethod.MAGIC_LINK -> {
                signInUseCase.onMagicLinkRequested()
                updateState(MagicLinkSent)
            }

            else -> {

            }
        }
    }

    private fun resetToIdle() {
        updateState(Idle)
    }

    /**
     * StateFlow drops a value equal to the current one, so picking PASSWORD twice for the same
     * email emits only once.
     */
    private fun updateState(newState: SignInOptionsState) {
        stateFlow.value = newState
    }

    fun onEvent(event: SignInOptionsEvent) {
        when (event) {
            is SelectOption -> handleOptionSelected(event.option)
            Reset -> resetToIdle()
        }
    }

    /**
     * This only reports to the use case; the state stays as it was.
     */
    fun onBackPressed() {
        signInUseCase.onMagicLinkShown()
    }
}

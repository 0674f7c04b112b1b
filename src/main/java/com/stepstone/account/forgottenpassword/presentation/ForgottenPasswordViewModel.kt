/*
 * Holds forgotten-password screen state as a StateFlow that starts Idle and becomes
 * InitWebViewConfig once the use case returns a reset URI. getForgottenPasswordWebConfig must be
 * called to start that fetch, and onBack only forwards a tracking call.
 */
package com.stepstone.account.forgottenpassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.webview.WebViewConfig

@HiltViewModel
public class ForgottenPasswordViewModel @Inject constructor(
    private val useCase: ForgottenPasswordUseCase,
) : ViewModel() {
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Idle)
    public val state: StateFlow<ViewState> = mutableState

    public fun getForgottenPasswordWebConfig() {
        // Tied to viewModelScope, so the fetch is cancelled when the ViewModel is cleared. Each
        // call starts a separate fetch, and the last to finish sets the state.
        viewModelScope.launch {
            val config = useCase.resetPassword()
            mutableState.value = ViewState.InitWebViewConfig(WebViewConfig(config.uri))
        }
    }

    public fun onBack() {
        useCase.trackResetRequested()
    }

    public sealed interface ViewState {
        public object Idle : ViewState
        public data class InitWebViewConfig(val webViewConfig: WebViewConfig) : ViewState
    }
}

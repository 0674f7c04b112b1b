/*
 * Holds the consent popup's state. The legal text is built once, at creation. saveDecision passes
 * the user's choice to the listener, sets a loading flag while it runs, and then asks the popup to
 * close.
 */
package com.stepstone.profile.consents.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.profile.consents.utils.LegalTextProvider
import consent.popup.GoogleTagsConsentUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.BooleanListener

@HiltViewModel
public class GoogleTagsConsentViewModel @Inject constructor(
  private val consentRepository: BooleanListener,
  legalTextProvider: LegalTextProvider,
) : ViewModel() {
  private val _uiState: MutableStateFlow<GoogleTagsConsentUiState> = MutableStateFlow(GoogleTagsConsentUiState())
  public val uiState: StateFlow<GoogleTagsConsentUiState> = _uiState

  init {
    _uiState.update {
      it.copy(consentText = legalTextProvider.buildConsentText())
    }
  }

  public fun saveDecision(decision: Boolean): Job =
    viewModelScope.launch {
      // isLoading stays true while onToggled runs, and shouldClose is set only after it returns.
      _uiState.update {
        it.copy(isLoading = true)
      }
      consentRepository.onToggled(decision)
      _uiState.update {
        it.copy(isLoading = false, shouldClose = true)
      }
    }
}

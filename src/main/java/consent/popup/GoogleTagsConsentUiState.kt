/*
 * Holds popup state; defaults mean not loading, empty text and not closing.
 */
package consent.popup

import androidx.compose.ui.text.AnnotatedString

data class GoogleTagsConsentUiState(
    val isLoading: Boolean = false,
    val consentText: AnnotatedString = AnnotatedString(""),
    val shouldClose: Boolean = false
)

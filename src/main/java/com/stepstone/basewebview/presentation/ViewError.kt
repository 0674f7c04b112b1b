package com.stepstone.basewebview.presentation

/**
 * Closed set of error kinds that WebViewUiState can hold in its error field.
 */
sealed interface ViewError {
    object NoInternetError : ViewError
    object GenericError : ViewError
    object ServerError : ViewError
}

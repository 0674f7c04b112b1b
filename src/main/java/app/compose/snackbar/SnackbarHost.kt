/*
 * Renders queued snackbar messages from the given host state, using the default Material 3
 * Snackbar for each one.
 */
package app.compose.snackbar

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun ShowSnackbar(
    snackbarState: SnackbarHostState
) {
    SnackbarHost(
        hostState = snackbarState,
        snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
    )
}

/*
 * Shows the account deletion bottom sheet and reacts to the view model's state.
 * AccountDeletionScreen collects the UI state, runs one-off effects for success and error, and
 * passes the loading flag and callbacks down to AccountDeletionView. That view lays out the info
 * text, the delete button and a snackbar host. Pressing the button calls deleteAccount on the view
 * model.
 */
package accountdeletion.presentation

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.strings.StringIds
import bottomsheet.BottomSheet
import bottomsheet.SheetSize

@Composable
fun AccountDeletionScreen(
    infoText: String?,
    model: AccountDeletionViewModel = viewModel(),
    padding: AccountDeletionViewToken = AccountDeletionViewToken(),
    onDismissed: () -> Unit,
) {

    // Collected only while the lifecycle is at least STARTED; each new state recomposes the screen
    // and may enter the branches below.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    val snackbarHostState = remember { SnackbarHostState() }

    val failedToDeleteErrorMessage = stringResource(id = StringIds.profile_delete_account_toast_error)
    val applicationContext = LocalContext.current
    val isAccountSuccessfullyDeleted = uiState.isAccountSuccessfullyDeleted
    if (isAccountSuccessfullyDeleted) {
        // Keyed on a constant, so it runs once each time this branch enters composition; the sheet
        // is dismissed first and the toast follows two seconds later.
        LaunchedEffect(key1 = true) {
            onDismissed()
            // Not cancelled together with the effect, so the toast is still shown after the delay.
            withContext(
                context = NonCancellable,
                block = {
                    delay(timeMillis = 2000)
                    Toast
                        .makeText(
                            applicationContext,
                            StringIds.profile_delete_account_toast,
                            Toast.LENGTH_LONG
                        )
                        .show()
                }
            )
        }
    }

    if (uiState.showError) {
        // showSnackbar suspends until the message is dismissed, so clearState runs only
        // afterwards; if showError turns false earlier, this branch leaves composition and the
        // effect is cancelled before clearState is reached.
        LaunchedEffect(key1 = true) {
            snackbarHostState.showSnackbar(message = failedToDeleteErrorMessage)
            model.clearState()
        }
    }

    // The view receives only plain values and callbacks, never the view model itself.
    AccountDeletionView(
        padding = padding,
        infoText = infoText,
        isLoading = uiState.isLoading,
        snackbarHostState = snackbarHostState,
        onDismissed = onDismissed,
        onDelete = model::deleteAccount
    )
}

@Composable
private fun AccountDeletionView(
    padding: AccountDeletionViewToken,
    infoText: String?,
    isLoading: Boolean,
    snackbarHostState: SnackbarHostState,
    onDismissed: () -> Unit,
    onDelete: () -> Unit,
) {
    BottomSheet(
        title = stringResource(id = StringIds.profile_delete_account_delete_button),
        sheetSize = SheetSize.WrapContent,
        onDismiss = onDismissed,
    ) {
        Column {
            AccountDeletionInfoView(infoText)
            DeleteButton(
                padding = padding,
                isLoading = isLoading,
                onClick = onDelete,
            )
        }
        // Hosts the error snackbar inside the sheet content, after the column.
        SnackbarHost(snackbarHostState)
    }
}

@Composable
private fun DeleteButton(
    padding: AccountDeletionViewToken,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // The two padding calls add up, so the bottom gap is verticalPadding plus
    // deleteButtonBottomPadding.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = padding.horizontalPadding,
                vertical = padding.verticalPadding
            )
            .padding(bottom = padding.deleteButtonBottomPadding),
        text = stringResource(
            id = if (isLoading) {
                // While a deletion is pending, the label switches to the pending text.
                StringIds.profile_delete_account_bottomsheet_pending_button
            } else {
                StringIds.profile_delete_account_delete_button
            }
        ),
        config = ButtonConfig.Surface(isLoading),
        onClick = onClick,
    )
}

/*
 * Wraps the account deletion screen in a composable, passing the email and dismissal callback
 * straight through.
 */
package accountdeletion

import accountdeletion.presentation.AccountDeletionScreen
import androidx.compose.runtime.Composable

class AccountDeletionView {

    @Composable
    fun makeAccountDeletionView(email: String?, onDismissed: () -> Unit): Unit =
        AccountDeletionScreen(email, onDismissed = onDismissed)
}

/*
 * Padding values for the delete button, each defaulting to a design token dimension when the
 * screen builds one without arguments.
 */
package accountdeletion.presentation

import androidx.compose.ui.unit.Dp
import app.design.tokens.Dimension

data class AccountDeletionViewToken(
    val horizontalPadding: Dp = Dimension.Dp12Alt.value,
    val verticalPadding: Dp = Dimension.Dp16Alt.value,
    val deleteButtonBottomPadding: Dp = Dimension.Dp8Alt.value
)

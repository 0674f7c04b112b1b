/*
 * Holds one reusable composable lambda that draws the generic OK string as Title3 text with the
 * ACTION button variant inside a row.
 */
package attachments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.StringIds
import daltetia.simple.ButtonVariant
import daltetia.simple.Text
import daltetia.simple.TextStyle

object AttachmentsComposableSingletons {
    /**
     * Kept as an object property, so every caller shares this one lambda instance.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringIds.generic_ok),
            style = TextStyle.Title3(ButtonVariant.ACTION)
        )
    }
}

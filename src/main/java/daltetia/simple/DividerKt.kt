/*
 * Draws a Material 3 horizontal divider styled by a DividerToken; the token's thickness value is
 * read as dp and its color is converted with toColor.
 */
package daltetia.simple

import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.tokens.toColor

@Composable
fun Divider(modifier: Modifier = Modifier, token: DividerToken = DividerToken()) {
    HorizontalDivider(
        modifier = modifier,
        thickness = token.thickness.value.dp,
        color = token.color.toColor()
    )
}

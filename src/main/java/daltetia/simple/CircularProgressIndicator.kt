/*
 * Wraps the Material 3 circular progress indicator so its size, color and stroke width come from
 * one token.
 */
package daltetia.simple

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.tokens.toColor

/**
 * The named arguments match only the Material overload, so this does not call itself.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    token: CircularProgressIndicatorToken
) = CircularProgressIndicator(
    modifier = modifier.size(token.size.value.dp),
    color = token.color.toColor(),
    strokeWidth = token.strokeWidth.width.value.dp
)

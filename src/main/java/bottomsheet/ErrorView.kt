/*
 * Draws a full-width error panel in Compose, showing the token's image and then an optional title
 * and an optional button. The items are stacked, centered vertically with fixed spacing, on the
 * theme's primary background. The title and the button appear only when their strings are
 * non-null, and onClick runs only from the button.
 */
package bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import daltetia.simple.ButtonVariant
import daltetia.simple.Image
import daltetia.simple.Text
import daltetia.simple.TextStyle
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.toColor
import app.res.ThemeManager

@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    errorViewToken: ErrorViewToken,
    title: String? = null,
    buttonText: String? = null,
    onClick: () -> Unit = { },
) {

    // The caller's modifier is chained after the width and background steps, so any padding it
    // adds falls inside the painted background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ThemeManager.colors.color.backgroundPrimary.toColor())
            .then(modifier)
            // consumes clicks so they do not reach views underneath
            .clickable(false) {},
        verticalArrangement = Arrangement.spacedBy(Dimension.Dp16Alt.value, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageToken = errorViewToken.errorImage
        )

        title?.let {
            // Horizontal padding keeps long titles away from the panel edges.
            Text(
                modifier = Modifier.padding(horizontal = Dimension.Dp12Alt.value),
                text = it,
                style = TextStyle.Body(ButtonVariant.SECONDARY)
            )
        }
        buttonText?.let {
            // The button shrinks to its text width but keeps a minimum height taken from a spacing
            // token.
            Button(
                modifier = Modifier
                    .wrapContentWidth()
                    .heightIn(min = Spacing.Dp128.value.dp),
                text = it,
                config = ButtonConfig.Surface(),
                onClick = onClick
            )
        }
    }
}

/*
 * Renders a Material 3 button from a ButtonConfig, which supplies height, padding, colors, corner
 * radius, border, enabled flag, optional leading icon, text styles and a loading flag. The content
 * is a centered row: an optional icon, a column with the title and optional subtitle, and a
 * trailing spinner while loading, with fixed spacers between them. A private size modifier sets a
 * minimum height and fills the width only when there is text.
 */
package daltetia.simple

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.toColor
import app.res.ThemeManager

@Composable
fun Button(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    config: ButtonConfig,
    onClick: () -> Unit
) {
    // The size modifier comes first and the caller's modifier is chained after it, so the minimum
    // height and width fill are applied before anything the caller adds.
    val finalModifier =
        Modifier
            .buttonSizeModifier(
                title = text,
                subtitle = subtitle,
                height = config.height.value.dp
            )
            .then(modifier)
    val contentPadding = PaddingValues(config.padding.value)
    // Only container colors are set here; content colors keep the Material defaults.
    val colors = ButtonDefaults.buttonColors(
        containerColor = config.backgroundColor.toColor(),
        disabledContainerColor = config.disabledBackgroundColor.toColor(),
    )
    val shape = RoundedCornerShape(config.cornerRadius.value.dp)
    val border = BorderStroke(config.borderWidth.value.dp, config.borderColor.toColor())
    androidx.compose.material3.Button(
        modifier = finalModifier,
        enabled = config.enabled,
        onClick = onClick,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                config.image?.let {
                    Icon(token = it)
                }

                // Both spacers are always laid out, even with no icon or spinner, so the text is
                // inset on both sides either way.
                Spacer(modifier = Modifier.width(Dimension.Dp12Alt.value))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = text, style = config.title)

                    subtitle?.let {
                        Text(
                            text = it,
                            style = config.subtitle
                        )
                    }
                }

                Spacer(modifier = Modifier.width(Dimension.Dp12Alt.value))
                // The spinner is shown next to the text rather than replacing it, and isLoading
                // does not change enabled or onClick here.
                if (config.isLoading) {
                    CircularProgressIndicator(
                        token = CircularProgressIndicatorToken(
                            size = Spacing.Dp18,
                            color = ThemeManager.colors.color.inputInactive,
                        )
                    )
                }
            }
        },
    )
}

private fun Modifier.buttonSizeModifier(
    title: String,
    subtitle: String?,
    height: Dp
): Modifier {
    // Only stretch to the full width when there is text to show
    val titleModifier = if (title.isEmpty() && subtitle.isNullOrEmpty()) {
        Modifier
    } else {
        Modifier.fillMaxWidth()
    }

    // For example, an empty title with a null subtitle yields only heightIn(min = height), so the
    // button wraps its content; any non-empty title or subtitle adds fillMaxWidth.
    return heightIn(min = height).then(titleModifier)
}

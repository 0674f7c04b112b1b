/*
 * Renders design-system text in two ways. RichText shows an annotated string and sends each click
 * to a token chosen by annotation tag. Text maps a TextStyle onto the Material text composable,
 * and only theme-colored styles read its animated color.
 */
package daltetia.simple

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import app.design.tokens.toColor
import androidx.compose.ui.text.TextStyle as ComposeTextStyle

@Composable
fun RichText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    tokens: List<RichTextToken> = emptyList()
) {
    ClickableText(
        text = text,
        overflow = TextOverflow.Visible,
        // Runs the action of the token whose tag matches the clicked annotation.
        onClick = { offset ->
            text.getStringAnnotations(
                start = offset,
                end = offset,
            ).firstOrNull()?.also { range ->
                val actionTag = range.item
                // If tokens share a tag, only the first in the list runs; a tag that no token has
                // is ignored.
                val token = tokens.firstOrNull { token
                    ->
                    token.actionTag == actionTag
                }
                // A matching token with a null action does nothing.
                token?.action?.invoke()
            }
        },
        modifier = modifier
    )

}

@Composable
fun Text(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle
) {
    // Animates toward a new token color when it changes; computed for every style, though
    // textColor may ignore it.
    val color = animateColorAsState(style.textColor.toColor())
    // The font family comes from the font's weights property. The background goes in through a
    // Compose TextStyle because Material Text has no background parameter.
    Text(
        text = text,
        modifier = modifier,
        color = textColor(style, color),
        fontSize = style.font.size,
        fontWeight = style.font.fontWeight,
        fontFamily = style.font.weights,
        textAlign = style.alignment,
        overflow = style.overflow,
        maxLines = style.maxLines,
        style = ComposeTextStyle(
            background = style.backgroundColor.toColor()
        )
    )
}

// Theme-colored text follows the animated color; otherwise the token color is used as is.
private fun textColor(style: TextStyle, animatedColor: State<Color>): Color =
    if (style.isThemeColor) animatedColor.value else style.textColor.toColor()

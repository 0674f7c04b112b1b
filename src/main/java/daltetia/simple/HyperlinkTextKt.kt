/*
 * Renders text with tappable links. Each key of hyperlinks is found in the text, styled,
 * underlined and tagged with its URL. A tap maps the offset to a tag and passes that URL to
 * onHyperlinkClicked. The annotated string is rebuilt only when text, token or hyperlinks change.
 */
package daltetia.simple

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.design.tokens.toColor

@Composable
fun HyperlinkText(
    token: TextToken,
    text: String,
    hyperlinks: Map<String, String>,
    onHyperlinkClicked: ((String) -> Unit)
) {
    val annotatedText = remember(text, token, hyperlinks) {
        buildHyperlinkText(text, token, hyperlinks)
    }
    ClickableText(
        text = annotatedText,
        onClick = { offset ->
            annotatedText.invokeLinkAt(offset, onHyperlinkClicked)
        }
    )
}

private fun buildHyperlinkText(
    text: String,
    token: TextToken,
    hyperlinks: Map<String, String>
): AnnotatedString = buildAnnotatedString {
    append(text)
    // The base style spans the whole text, and link styles added later are layered over their
    // ranges.
    addStyle(token.textToken.toTextStyle(), 0, text.length)

    hyperlinks.forEach { (linkText, url) ->
        val startIndex = text.indexOf(linkText)
        if (startIndex >= 0) {
            addStyle(
                token.hyperlinkTextToken.toTextStyle().copy(
                    textDecoration = TextDecoration.Underline
                ),
                startIndex,
                startIndex + linkText.length
            )
            // The annotation's tag is the link text itself and its item is the URL that a tap
            // returns.
            addStringAnnotation(
                linkText,
                url ?: "",
                startIndex,
                startIndex + linkText.length
            )
        }
    }
}

private fun AnnotatedString.invokeLinkAt(
    offset: Int,
    callback: (String) -> Unit
) {
    // Querying the range offset..offset returns the annotations covering that character. The first
    // one wins if link ranges overlap, and a tap outside every link does nothing.
    getStringAnnotations(offset, offset).firstOrNull()
        ?.also { callback(it.item) }
}

/**
 * Converts a design-system style into a SpanStyle, turning its text and background colors into
 * Compose colors.
 */
private fun TextStyle.toTextStyle() = SpanStyle(
    color = textColor.toColor(),
    fontSize = font.size,
    fontWeight = font.fontWeight,
    fontFamily = font.weights,
    background = backgroundColor.toColor()
)

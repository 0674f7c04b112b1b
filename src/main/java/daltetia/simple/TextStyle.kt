/*
 * Defines the fixed set of styles that Text reads. Each nested data class picks a typography token
 * and takes its text color from a ButtonVariant. It keeps the base defaults for background,
 * overflow, line count and alignment unless it overrides them. The private constructor limits
 * styles to these nested variants.
 */
package daltetia.simple

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.design.tokens.Color

/**
 * maxLines and alignment are var, so callers can change them on an instance; the other values are
 * fixed. The defaults are one ellipsized line, start alignment, an empty background and theme
 * color on.
 */
open class TextStyle private constructor(
    val font: app.design.tokens.TextStyle,
    val textColor: Color,
    val backgroundColor: Color = Color.Empty,
    val overflow: TextOverflow = TextOverflow.Ellipsis,
    var maxLines: Int = 1,
    var alignment: TextAlign = TextAlign.Start,
    private val themeColor: Boolean = true
) {
    /**
     * Every variant shown leaves the flag true, so all of them use the animated color in Text.
     */
    val isThemeColor get() = themeColor
    /**
     * Equality between these data classes depends only on kind, their sole constructor property.
     */
    data class Body(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.BodyRegular,
        textColor = kind.color
    )

    /**
     * Overrides the defaults with centered text of up to three lines, still ellipsized after that.
     */
    data class BodyCenterMultipleLines(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.BodyRegular,
        textColor = kind.color,
        alignment = TextAlign.Center,
        maxLines = 3
    )

    data class BodyBold(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.BodyMedium,
        textColor = kind.color
    )

    data class Callout(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Callout,
        textColor = kind.color
    )

    data class Caption1(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Caption1,
        textColor = kind.color
    )

    data class Caption2(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Caption2,
        textColor = kind.color
    )

    data class Footnote(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Footnote,
        textColor = kind.color
    )

    data class Headline(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Headline,
        textColor = kind.color
    )

    data class Title3(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Title3,
        textColor = kind.color
    )

    data class Subhead2(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Subhead14,
        textColor = kind.color
    )

    data class Subhead(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.Subhead15,
        textColor = kind.color
    )

    data class ToolbarTitle(private val kind: ButtonVariant) : TextStyle(
        font = app.design.tokens.TextStyle.LargeTitle,
        textColor = kind.color
    )

}

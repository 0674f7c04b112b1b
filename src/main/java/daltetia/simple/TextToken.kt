/*
 * Sealed presets that pair a token font with the styles for plain and hyperlinked text. Secondary
 * replaces both styles with footnote variants, while Accent keeps the body defaults.
 */
package daltetia.simple

import app.design.tokens.TextStyle as TokenTextStyle

sealed class TextToken(
    private val font: TokenTextStyle,
    val textToken: TextStyle = TextStyle.Body(ButtonVariant.SECONDARY),
    val hyperlinkTextToken: TextStyle = TextStyle.Body(ButtonVariant.ACCENT),
) {
    object Secondary : TextToken(
        font = TokenTextStyle.Footnote,
        textToken = TextStyle.Footnote(ButtonVariant.SECONDARY),
        hyperlinkTextToken = TextStyle.Footnote(ButtonVariant.ACCENT)
    )

    object Accent : TextToken(
        TokenTextStyle.BodyRegular
    )
}

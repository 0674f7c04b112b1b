package sybemex

import app.design.tokens.Color
import app.res.Colors

/**
 * Background defaults to the current theme palette's background colour.
 */
data class SybeMexToken(
    val backgroundColor: Color = Colors.theme().palette().background()
)

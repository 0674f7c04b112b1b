/*
 * Converts color tokens into Compose's packed color value and makes copies with a different
 * opacity.
 */
package app.design.tokens

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Any alpha byte from hex is replaced by opacity before the ULong bits are reinterpreted as a
 * Long.
 */
fun Color.toColorLong(): Long = ComposeColor(hex).copy(alpha = opacity).value.toLong()

fun Color.withOpacity(opacity: Float) = Color(hex, opacity)

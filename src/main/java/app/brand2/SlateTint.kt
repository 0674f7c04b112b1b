/*
 * Reuses SlateBlue's hex at 0.16 opacity, so changing SlateBlue changes this tint.
 */
package app.brand2

import app.design.tokens.Color

object SlateTint : Color(
    hex = SlateBlue.hex,
    opacity = 0.16f
)

/*
 * A fixed set of width modes, each paired with its own spacing token.
 */
package daltetia.simple

import app.design.tokens.Spacing

sealed class Width(width: Spacing) {
    val width: Spacing = width
    object Fill : Width(Spacing.Dp1)
    object Hug : Width(Spacing.Dp2)
    object Fixed : Width(Spacing.Dp4)
}

package app.design.tokens

import m2.g_2

/**
 * Fixed dimensional size.
 */
sealed class Dimension private constructor(val value: Float) {
    /**
     * The Alt suffix separates these from the Spacing objects of the same sizes.
     */
    object Dp12Alt : Dimension(g_2.g(12))

    object Dp16Alt : Dimension(g_2.g(16))

    object Dp20Alt : Dimension(g_2.g(20))

    object Dp24Alt : Dimension(g_2.g(24))

    object Dp2Alt : Dimension(g_2.g(2))

    object Dp30 : Dimension(g_2.g(30))

    object Dp32 : Dimension(g_2.g(32))

    object Dp36 : Dimension(g_2.g(36))

    object Dp4Alt : Dimension(g_2.g(4))

    object Dp6 : Dimension(g_2.g(6))

    object Dp8Alt : Dimension(g_2.g(8))
}

package app.design.tokens

import m2.g_2

/**
 * Value is the converted dp amount named by each object, so Dp16 holds the value for 16.
 */
sealed class Spacing private constructor(val value: Float) {
    object Dp128 : Spacing(g_2.g(128))

    object Dp12 : Spacing(g_2.g(12))

    object Dp16 : Spacing(g_2.g(16))

    object Dp18 : Spacing(g_2.g(18))

    object Dp1 : Spacing(g_2.g(1))

    object Dp20 : Spacing(g_2.g(20))

    object Dp24 : Spacing(g_2.g(24))

    object Dp2 : Spacing(g_2.g(2))

    object Dp44 : Spacing(g_2.g(44))

    object Dp48 : Spacing(g_2.g(48))

    object Dp4 : Spacing(g_2.g(4))

    object Dp64 : Spacing(g_2.g(64))

    object Dp72 : Spacing(g_2.g(72))

    object Dp76 : Spacing(g_2.g(76))

    object Dp8 : Spacing(g_2.g(8))
}

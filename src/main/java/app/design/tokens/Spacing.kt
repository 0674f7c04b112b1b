/*
 * Closed set of spacing tokens kept as raw dp numbers rather than Dp, unlike Dimension; the
 * private constructor limits instances to the listed objects.
 */
package app.design.tokens

import androidx.compose.ui.unit.dp

/**
 * value is a plain Float: 16.dp.value is 16f, a count of dp units, not pixels, so it must be
 * wrapped with .dp again before use as a Dp.
 */
sealed class Spacing private constructor(val value: Float) {
    object Dp128 : Spacing(128.dp.value)

    object Dp12 : Spacing(12.dp.value)

    object Dp16 : Spacing(16.dp.value)

    object Dp18 : Spacing(18.dp.value)

    object Dp1 : Spacing(1.dp.value)

    object Dp20 : Spacing(20.dp.value)

    object Dp24 : Spacing(24.dp.value)

    object Dp2 : Spacing(2.dp.value)

    object Dp44 : Spacing(44.dp.value)

    object Dp48 : Spacing(48.dp.value)

    object Dp4 : Spacing(4.dp.value)

    object Dp64 : Spacing(64.dp.value)

    object Dp72 : Spacing(72.dp.value)

    object Dp76 : Spacing(76.dp.value)

    object Dp8 : Spacing(8.dp.value)
}

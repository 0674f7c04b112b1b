package app.design.tokens

import androidx.compose.ui.unit.dp

/**
 * Fixed dimensional size.
 */
sealed class Dimension private constructor(val value: Float) {
    /**
     * The Alt suffix separates these from the Spacing objects of the same sizes.
     */
    object Dp12Alt : Dimension(12.dp.value)

    object Dp16Alt : Dimension(16.dp.value)

    object Dp20Alt : Dimension(20.dp.value)

    object Dp24Alt : Dimension(24.dp.value)

    object Dp2Alt : Dimension(2.dp.value)

    object Dp30 : Dimension(30.dp.value)

    object Dp32 : Dimension(32.dp.value)

    object Dp36 : Dimension(36.dp.value)

    object Dp4Alt : Dimension(4.dp.value)

    object Dp6 : Dimension(6.dp.value)

    object Dp8Alt : Dimension(8.dp.value)
}

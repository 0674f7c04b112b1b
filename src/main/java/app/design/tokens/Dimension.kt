/*
 * Closed set of fixed sizes stored as Compose Dp values; the private constructor limits instances
 * to the objects declared inside, so a when over Dimension can be exhaustive.
 */
package app.design.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed dimensional size.
 */
sealed class Dimension private constructor(val value: Dp) {
    object Dp12Alt : Dimension(12.dp)

    object Dp16Alt : Dimension(16.dp)

    object Dp20Alt : Dimension(20.dp)

    object Dp24Alt : Dimension(24.dp)

    object Dp2Alt : Dimension(2.dp)

    object Dp30 : Dimension(30.dp)

    object Dp32 : Dimension(32.dp)

    object Dp36 : Dimension(36.dp)

    object Dp4Alt : Dimension(4.dp)

    object Dp6 : Dimension(6.dp)

    object Dp8Alt : Dimension(8.dp)
}

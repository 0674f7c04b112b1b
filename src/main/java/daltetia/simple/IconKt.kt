/*
 * Draws a Material 3 icon whose size and painter come from an IconToken2 bundle of pictogram, tint
 * and frame size. Icon chooses the tint from its flag, while IconWithoutTint always keeps the
 * drawable's own colours.
 */
package daltetia.simple

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.tokens.toColor

@Composable
fun Icon(
    modifier: Modifier = Modifier,
    token: IconToken2,
    contentDescription: String? = null,
    tinted: Boolean = false,
) {
    // The size modifier applies the frame's Spacing value, in dp, as both width and height.
    androidx.compose.material3.Icon(
        modifier = modifier.size(token.frameHeight.size.value.dp),
        painter = painterResource(token.icon.asset.image),
        contentDescription = contentDescription,
        // The token's tint is used only while tinted is false.
        tint = if (tinted) Color.Unspecified else token.tint.color.toColor(),
    )
}

@Composable
fun IconWithoutTint(
    modifier: Modifier = Modifier,
    token: IconToken2,
    contentDescription: String? = null,
) {
    // Color.Unspecified makes Material 3 draw the painter with no tint at all.
    androidx.compose.material3.Icon(
        modifier = modifier.size(token.frameHeight.size.value.dp),
        painter = painterResource(token.icon.asset.image),
        contentDescription = contentDescription,
        tint = Color.Unspecified,
    )
}

/**
 * Bundles what both icon composables read; IconWithoutTint ignores the tint.
 */
data class IconToken2(
    val icon: IconToken,
    val tint: Tint,
    val frameHeight: FrameHeight = FrameHeight.FrameSize2,
)

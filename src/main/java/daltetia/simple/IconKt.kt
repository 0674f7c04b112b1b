package daltetia.simple

import a1.f1_2
import androidx.compose.runtime.Composable
import app.design.tokens.toColorLong
import v0.g_2
import z.y0_2

/**
 * Sizes the icon from the token's frame height; the caller's modifier is passed in as well.
 */
@Composable
fun Icon(
    modifier: g_2 = g_2.z_3,
    iconToken: IconToken,
    contentDescription: String? = null,
    tinted: Boolean = false,
) {
    androidx.compose.material3.Icon(
        modifier = y0_2.s(modifier, iconToken.frameHeight.size.unwrap()),
        painter = s1.c_2.d(iconToken.icon.asset.imageResId),
        contentDescription = contentDescription,
        // The token's tint is used only while tinted is false.
        tint = if (tinted) f1_2.b.e() else iconToken.tint.color.toColorLong(),
    )
}

@Composable
fun IconWithoutTint(
    modifier: g_2 = g_2.z_3,
    iconToken: IconToken,
    contentDescription: String? = null,
) {
    androidx.compose.material3.Icon(
        modifier = y0_2.s(modifier, iconToken.frameHeight.size.unwrap()),
        painter = s1.c_2.d(iconToken.icon.asset.imageResId),
        contentDescription = contentDescription,
        tint = f1_2.b.e(),
    )
}

/**
 * Describes one icon: its asset, its tint and a frame height that defaults to FrameSize2 when none
 * is given.
 */
data class IconToken(
    val icon: IconAsset,
    val tint: Tint,
    val frameHeight: FrameHeight = FrameHeight.FrameSize2,
)

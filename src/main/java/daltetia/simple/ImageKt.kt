package daltetia.simple

import androidx.compose.runtime.Composable
import v0.g_2

@Composable
fun Image(
    modifier: g_2 = g_2.z_3,
    imageToken: ImageToken,
    contentDescription: String? = null,
) {
    // requireNotNull makes a token without an image resource fail here with an exception instead
    // of drawing nothing.
    w.b0_2.a(
        modifier = modifier,
        painter = s1.c_2.d(requireNotNull(imageToken.asset.asset.imageResId)),
        contentDescription = contentDescription,
    )
}

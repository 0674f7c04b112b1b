/*
 * Draws the drawable resource an ImageToken names, with no sizing beyond the caller's modifier.
 */
package daltetia.simple

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun Image(
    modifier: Modifier = Modifier,
    imageToken: ImageToken,
    contentDescription: String? = null,
) {
    // The painter argument resolves this call to Foundation's Image; a null imageResId throws
    // IllegalArgumentException.
    Image(
        modifier = modifier,
        painter = painterResource(requireNotNull(imageToken.asset.asset.imageResId)),
        contentDescription = contentDescription,
    )
}

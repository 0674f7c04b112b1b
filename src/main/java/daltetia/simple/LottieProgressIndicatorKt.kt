/*
 * Plays a raw-resource Lottie animation on a loop as a progress spinner, recoloured to the token's
 * colour. The colour filter, the loaded composition and the animated progress are each remembered,
 * then passed to LottieAnimation together.
 */
package daltetia.simple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.design.tokens.toColor
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

@Composable
fun LottieProgressIndicator(
    modifier: Modifier = Modifier,
    token: LottieProgressIndicatorToken,
) {

    // The "**" key path matches every layer, and SRC_ATOP repaints each one in the token colour
    // while keeping its alpha.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER, BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                token.color.toColor().toArgb(),
                BlendModeCompat.SRC_ATOP
            ), "**"
        )
    )
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(token.animationJsonRes))
    // With Int.MAX_VALUE iterations the loop runs effectively forever, and playback starts once
    // the composition loads.
    val progress by animateLottieCompositionAsState(composition, true, iterations = Int.MAX_VALUE)

    // Passing progress as a lambda lets LottieAnimation read it when drawing.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        dynamicProperties = dynamicProperties,
        modifier = modifier,
    )
}

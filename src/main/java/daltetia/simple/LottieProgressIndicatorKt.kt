package daltetia.simple

import a1.h1_2
import androidx.compose.runtime.Composable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.design.tokens.toColorLong
import com.airbnb.lottie.LottieProperty
import v0.g_2

@Composable
fun LottieProgressIndicator(
    modifier: g_2 = g_2.z_3,
    token: LottieProgressIndicatorToken,
) {

    // The "**" key path matches every layer, and SRC_ATOP recolours only pixels the animation
    // already draws, so the spinner takes the token colour.
    val dynamicProperties = b5.m_2.b(
        b5.m_2.c(
            LottieProperty.COLOR_FILTER, BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                h1_2.j(token.color.toColorLong()),
                BlendModeCompat.SRC_ATOP
            ), "**"
        )
    )
    val composition by b5.o_2.s(b5.k_2.e_2(token.animationJsonRes))
    // Int.MAX_VALUE iterations makes the spinner loop for as long as it is shown.
    val progress by b5.a_2.c(composition, true, iterations = Int.MAX_VALUE)

    b5.e_2.a(
        composition = composition,
        progress = { progress },
        dynamicProperties = dynamicProperties,
        modifier = modifier,
    )
}

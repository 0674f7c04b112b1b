package app.design.tokens

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The token as a Compose color: RGB hex with the token's opacity as alpha.
 */
fun Color.toColor(): ComposeColor = ComposeColor(hex).copy(alpha = opacity)

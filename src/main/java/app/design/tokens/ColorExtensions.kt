package app.design.tokens

import a1.f1_2
import a1.h1_2

/**
 * Combines RGB hex with the separate opacity into one packed color value.
 */
fun Color.toColorLong(): Long = f1_2.k(h1_2.b(hex), opacity, 0f, 0f, 0f, 14, null)

/**
 * Builds a new Color and leaves the receiver unchanged, so shared objects such as Red stay as
 * declared.
 */
fun Color.withOpacity(opacity: Float) = Color(hex, opacity)

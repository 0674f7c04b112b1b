/*
 * Holds an optional drawable resource id, null by default; equality compares that id.
 */
package app.design.tokens

data class Gradient(
    val drawableResId: Int? = null,
)

/*
 * Holds an optional image resource id that defaults to null; equality compares only that id.
 */
package app.design.tokens

data class Pictogram(
    val imageResId: Int? = null,
)

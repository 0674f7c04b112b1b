/*
 * The two appearance modes a brand can resolve its tokens for.
 */
package app.res

enum class ThemeMode {
    DARK,
    LIGHT
}

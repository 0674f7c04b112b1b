/*
 * Bundles the height, padding and background that SearchToolbar reads.
 */
package ui.searchtoolbar

import androidx.compose.foundation.layout.PaddingValues
import app.res.ThemeManager
import app.design.tokens.Dimension
import app.design.tokens.Spacing

sealed class ToolbarStyle private constructor(
    val height: Spacing,
    val padding: PaddingValues,
    internal val background: SearchBackground,
) {
    /**
     * As an object, it reads ThemeManager values once, on first access. Later theme changes don't
     * reach it.
     */
    object DefaultToolbarStyle : ToolbarStyle(
        height = ThemeManager.colors.element.searchToolbarHeight,
        padding = PaddingValues(Dimension.Dp12Alt.value),
        background = ThemeManager.colors.toSearchBackground(),
    )
}

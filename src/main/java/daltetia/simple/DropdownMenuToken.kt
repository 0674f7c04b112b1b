package daltetia.simple

import app.design.theme.AppTheme
import app.design.tokens.Color
import app.design.tokens.Dimension

/**
 * Only icon is required; the other fields fall back to theme defaults.
 */
data class DropdownMenuToken(
    val icon: IconSpec,
    val iconPadding: Dimension = Dimension.Dp8Alt,
    val menuBackground: Color = AppTheme.dalteTia.alias.white,
    val clickable: Boolean = true,
)

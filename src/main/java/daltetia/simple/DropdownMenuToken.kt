/*
 * Holds the settings DropdownMenu reads for its icon and its menu. Every field except the icon has
 * a default.
 */
package daltetia.simple

import app.design.tokens.Color
import app.design.tokens.Dimension

data class DropdownMenuToken(
    val icon: IconToken2,
    val iconPadding: Dimension = Dimension.Dp8Alt,
    val menuBackground: Color = Color.White,
    val clickable: Boolean = true,
)

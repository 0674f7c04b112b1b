package app.menu

import daltetia.simple.IconToken2

/**
 * Bundles a menu entry's label and icon with the callback run on selection.
 */
data class MenuAction(
    val title: String,
    val icon: IconToken2,
    val action: () -> Unit
)

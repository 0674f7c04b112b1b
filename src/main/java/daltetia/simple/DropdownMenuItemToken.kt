/*
 * Holds a label, a nullable leading icon and an enabled flag for one menu item.
 */
package daltetia.simple

data class DropdownMenuItemToken(
    val label: String,
    val leadingIcon: IconToken2?,
    val enabled: Boolean
)

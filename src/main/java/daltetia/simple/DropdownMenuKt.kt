/*
 * Shows an icon that opens and closes a Material 3 dropdown menu whose open state is kept inside
 * this composable, so callers hear only about item clicks and dismissals. Picking an item closes
 * the menu, calls onDismiss, and then calls the callback at the same position. Tapping outside the
 * menu also closes it and calls onDismiss.
 */
package daltetia.simple

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.design.tokens.toColor

@Composable
fun DropdownMenu(
    modifier: Modifier = Modifier,
    token: DropdownMenuToken,
    menuItems: List<DropdownMenuItemToken>,
    onClickCallbacks: List<() -> Unit>,
    onDismiss: () -> Unit,
) {
    // The menu starts closed. The remembered flag keeps its value across recompositions and is
    // shared by the icon, the dismiss handler and every item.
    var expanded by remember { mutableStateOf(false) }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The icon flips the menu open or closed only when token.clickable is true. With false,
        // nothing in this composable can open the menu.
        Icon(
            modifier = Modifier
                .withClickable(token.clickable) { expanded = !expanded }
                .clip(CircleShape)
                .padding(token.iconPadding.value),
            token = token.icon
        )

        // The caller's modifier is applied to the menu, not to the Box or the icon.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false; onDismiss() },
            modifier = modifier
                .background(token.menuBackground.toColor()),
        ) {
            // Callbacks are matched to items by index, so the third item runs onClickCallbacks[2].
            // A shorter callback list throws IndexOutOfBoundsException when an unmatched item is
            // clicked.
            menuItems.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = { Text(text = item.label) },
                    onClick = { expanded = false; onDismiss(); onClickCallbacks[index]() },
                    leadingIcon = { item.leadingIcon?.let { leading -> Icon(token = leading) } },
                    enabled = item.enabled
                )
            }
        }
    }
}

// Adds the click handler only when the icon is meant to be clickable.
private fun Modifier.withClickable(clickable: Boolean, onClick: () -> Unit): Modifier =
    then(if (clickable) Modifier.clickable { onClick() } else Modifier)

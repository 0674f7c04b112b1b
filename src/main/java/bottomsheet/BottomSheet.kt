/*
 * Lays out a Material 3 modal sheet whose Column, sized by SheetSize, stacks the optional header
 * and divider, the optional progress bar and the caller's content. One onDismiss lambda serves
 * both the sheet's dismiss request and the close icon.
 */
package bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.tokens.Icon2
import app.design.tokens.Spacing
import app.design.tokens.toColor
import app.res.ThemeManager
import daltetia.simple.ButtonVariant
import daltetia.simple.Divider
import daltetia.simple.Icon
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.Text
import daltetia.simple.TextStyle
import daltetia.simple.Tint

/**
 * Modal sheet with an optional header (title and a close icon), an optional loading bar and the
 * content below; dismissing it by swipe, outside tap or the close icon calls onDismiss. shouldClose
 * says whether the user may close it: the header shows its close icon only then (the Google-tags
 * consent passes its screen's isClosable here).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    title: String,
    showHeader: Boolean = true,
    showLoading: Boolean = false,
    sheetSize: SheetSize = SheetSize.WrapContent,
    shouldClose: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Partial expansion is skipped, so the sheet opens fully expanded; nothing here hides the
    // state, so the sheet stays until the caller stops composing it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ThemeManager.colors.color.backgroundSecondary.toColor(),
    ) {
        Column(
            modifier = when (sheetSize) {
                // Fill takes all the height the sheet allows, WrapContent adds no size constraint,
                // and Fraction(0.5f) asks for half that height.
                SheetSize.Fill -> Modifier.fillMaxHeight()
                SheetSize.WrapContent -> Modifier
                is SheetSize.Fraction -> Modifier.fillMaxHeight(sheetSize.fraction)
            }
        ) {
            // With showHeader false the title, close icon and divider all disappear, so
            // shouldClose changes nothing visible, though swipe and outside tap still call
            // onDismiss.
            if (showHeader) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(Spacing.Dp16.value.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives the title all width left after the icon, keeping the icon
                    // at the row's end.
                    Text(modifier = Modifier.weight(1f), text = title, style = TextStyle.Headline(ButtonVariant.PRIMARY))
                    if (shouldClose) Icon(
                        modifier = Modifier.clickable(onClick = onDismiss),
                        token = IconToken2(IconToken(Icon2.Close), Tint.TintColor3),
                        contentDescription = title,
                    )
                }
                Divider()
            }
            // The bar has no progress value, so it runs indefinitely above the content.
            if (showLoading) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeManager.colors.color.primary.toColor(),
                )
            }
            content()
        }
    }
}

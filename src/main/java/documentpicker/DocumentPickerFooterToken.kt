/*
 * Bundles the footer's text styles, icon, icon size and padding. Only the icon has no default and
 * must be supplied.
 */
package documentpicker

import app.design.tokens.Spacing
import daltetia.simple.ButtonVariant
import daltetia.simple.IconToken2
import daltetia.simple.TextStyle

data class DocumentPickerFooterToken(
    val title: TextStyle = TextStyle.Body(ButtonVariant.ACTION),
    val subtitle: TextStyle = TextStyle.Caption1(ButtonVariant.SECONDARY).apply {
        /**
         * Keeps the subtitle to at most two lines.
         */
        maxLines = 2
    },
    val icon: IconToken2,
    val iconSize: Spacing = Spacing.Dp24,
    val verticalPadding: Spacing = Spacing.Dp16,
    val horizontalPadding: Spacing = Spacing.Dp12

)

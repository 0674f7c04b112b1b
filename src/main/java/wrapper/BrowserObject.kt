package wrapper

import androidx.compose.ui.unit.Dp
import app.design.tokens.Dimension
import daltetia.simple.ButtonVariant
import daltetia.simple.TextStyle

/**
 * Default spacing and text styles of the change-password sheet.
 */
data class BrowserObject(
    val contentHorizontalPadding: Dp = Dimension.Dp16Alt.value,
    val verticalPadding: Dp = Dimension.Dp16Alt.value,
    val labelVerticalPadding: Dp = Dimension.Dp8Alt.value,
    val labelTextStyle: TextStyle = TextStyle.Subhead(ButtonVariant.PRIMARY),
    val errorTextStyle: TextStyle = TextStyle.Footnote(ButtonVariant.ERROR),
)

/*
 * Holds the spacing, weight and text styles used by the removal-notice bottom sheet, each with a
 * default.
 */
package app.removal.notice

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import app.design.tokens.Dimension
import daltetia.simple.ButtonVariant
import daltetia.simple.TextStyle

@Immutable
internal data class AppRemovalNoticeBottomSheetViewToken(
    val mainSpacingWeight: Float = 1f,

    val horizontalPadding: Dp = Dimension.Dp16Alt.value,
    val verticalPadding: Dp = Dimension.Dp24Alt.value,
    val totalPadding: Dp = Dimension.Dp24Alt.value,
    val title: TextStyle = TextStyle.Body(ButtonVariant.PRIMARY).apply { maxLines = Int.MAX_VALUE },
    val description: TextStyle = TextStyle.BodyCenterMultipleLines(ButtonVariant.ACTION),
)

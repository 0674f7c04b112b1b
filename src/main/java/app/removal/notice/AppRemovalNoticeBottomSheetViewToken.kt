package app.removal.notice

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import app.design.tokens.Dimension
import app.design.tokens.Typography
import daltetia.simple.ButtonVariant
import daltetia.simple.TextStyle

@Immutable
internal data class AppRemovalNoticeBottomSheetViewToken(
    val mainSpacingWeight: Float = 1f,

    val horizontalPadding: Dp = Dimension.Dp16.value,
    val verticalPadding: Dp = Dimension.Dp24.value,
    val totalPadding: Dp = Dimension.Dp24.value,
    val title: TextStyle = TextStyle(Typography.Body, ButtonVariant.PRIMARY.color, maxLines = Int.MAX_VALUE),
    val description: TextStyle = TextStyle.BodyCenterMultipleLines(ButtonVariant.ACTION),
)

/*
 * Holds the spacing, text style, icon and link-text tokens that AccountDeletionInfoView reads to
 * lay out its column, detail rows and legal link row; every field has a default, so callers
 * override only what they need through named arguments or copy.
 */
package accountdeletion.presentation

import androidx.compose.ui.unit.Dp
import app.design.tokens.Dimension
import daltetia.simple.ButtonVariant
import daltetia.simple.FrameHeight
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.TextStyle
import daltetia.simple.TextToken
import daltetia.simple.Tint

data class AccountDeletionInfoToken(
    val containerVerticalSpacing: Dp = Dimension.Dp16Alt.value,
    val containerHorizontalPadding: Dp = Dimension.Dp12Alt.value,
    val containerTopPadding: Dp = Dimension.Dp12Alt.value,
    val containerBottomPadding: Dp = Dimension.Dp16Alt.value,
    val infoPointSpacing: Dp = Dimension.Dp16Alt.value,
    val detailPoint: TextStyle = TextStyle.Body(ButtonVariant.SECONDARY),
    val hyperlinkImage: IconToken2 = IconToken2(IconToken.IconAsset07, Tint.TintColor1, FrameHeight.FrameSize4),
    val hyperLinkText: TextToken = TextToken.Accent
)

/*
 * Holds default spacing, padding and text style tokens for the registration screen, and any of
 * them can be replaced when an instance is constructed.
 */
package registration

import androidx.compose.ui.unit.Dp
import daltetia.simple.ButtonVariant
import daltetia.simple.TextStyle
import daltetia.simple.TextToken
import androidx.compose.ui.text.style.TextAlign
import app.design.tokens.Dimension

data class RegistrationViewToken(
    val topSpacingWeight: Float = 0.2f,
    val bottomSpacingWeight: Float = 0.8f,
    val horizontalPadding: Dp = Dimension.Dp16Alt.value,
    val verticalPadding: Dp = Dimension.Dp36.value,
    val defaultSmallPadding: Dp = Dimension.Dp4Alt.value,
    val verticalArrangement: Dp = Dimension.Dp8Alt.value,
    val itemsPadding: Dp = Dimension.Dp24Alt.value,
    val passwordOutlineToken: TextStyle = TextStyle.Callout(ButtonVariant.SECONDARY),
    val titleToken: TextStyle = TextStyle.Title3(ButtonVariant.PRIMARY).apply {
        /**
         * apply sets the alignment on the freshly created Title3 style, so titles are centered and
         * each instance built without a titleToken argument gets its own style object.
         */
        alignment = TextAlign.Center
    },
    val passwordRequirementsTitleToken: TextStyle = TextStyle.Subhead(ButtonVariant.PRIMARY),
    val passwordRequirementsCharactersToken: TextStyle = TextStyle.Subhead2(ButtonVariant.SECONDARY),
    val hyperlinkTextToken: TextToken = TextToken.Secondary,
)

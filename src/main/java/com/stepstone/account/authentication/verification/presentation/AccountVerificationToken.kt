package com.stepstone.account.authentication.verification.presentation

import app.design.tokens.Dimension
import app.design.tokens.Icon2
import daltetia.simple.AssetToken
import daltetia.simple.ButtonVariant
import daltetia.simple.FrameHeight
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.ImageToken
import daltetia.simple.TextStyle
import daltetia.simple.Tint
import daltetia.theme.DefaultTheme
import daltetia.units.Length

/**
 * Default design values for the account verification screen; override single fields with copy()
 * rather than editing the defaults. The top and bottom spacing weights sum to 1.0, so 0.2 and 0.8
 * put a fifth of the free height above the content.
 */
internal data class AccountVerificationToken (
    val topSpacingWeight: Float = 0.2f,
    val bottomSpacingWeight: Float = 0.8f,
    val horizontalPadding: Length = Dimension.Dp16Alt.value,
    val sectionsSpacing: Length = Dimension.Dp20Alt.value,
    val groupsSpacing: Length = Dimension.Dp8Alt.value,

    val title: TextStyle = TextStyle.Title3(
        textColor = ButtonVariant.PRIMARY,
    ).apply {
        /**
         * Title and subtitle share the same alignment and a limit of three lines, so both text
         * blocks stay lined up with each other.
         */
        alignment = DefaultTheme.standard
        maxLines = 3
    },
    val subtitle: TextStyle = TextStyle.Callout(
        textColor = ButtonVariant.SECONDARY,
    ).apply {
        alignment = DefaultTheme.standard
        maxLines = 3
    },
    val image: ImageToken = ImageToken(
        asset = AssetToken.AssetKind4,
    ),
    val titlePadding: Length = Dimension.Dp6.value,

    val emailFieldPlaceholder: TextStyle = TextStyle.Callout(
        textColor = ButtonVariant.SECONDARY,
    ),
    val emailFieldTrailingIcon: IconToken2 = IconToken2(
        icon = IconToken(icon = Icon2.Close),
        tint = Tint.TintColor3,
    ),
    val emailFieldSupportingText: TextStyle = TextStyle.Footnote(
        textColor = ButtonVariant.ERROR,
    ),

    val buttonSocialIconSize: FrameHeight = FrameHeight.FrameSize4,
)

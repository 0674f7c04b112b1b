/*
 * Collects the verification screen's spacing, text styles, icons and image into one data class
 * whose defaults come from design tokens, so callers can override single values with named
 * arguments or copy.
 */
package com.stepstone.account.authentication.verification.presentation

import androidx.compose.ui.unit.Dp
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

/**
 * Default arguments are evaluated again on every construction that omits them, so the apply blocks
 * run each time a token is built.
 */
internal data class AccountVerificationToken (
    val topSpacerWeight: Float = 0.2f,
    val bottomSpacerWeight: Float = 0.8f,
    val horizontalPadding: Dp = Dimension.Dp16Alt.value,
    val contentSpacing: Dp = Dimension.Dp20Alt.value,
    val itemSpacing: Dp = Dimension.Dp8Alt.value,

    val headerTitle: TextStyle = TextStyle.Title3(ButtonVariant.PRIMARY).apply {
        /**
         * Title and subtitle share a limit of three lines, so both text blocks stay lined up with
         * each other.
         */
        maxLines = 3
    },
    val headerSubTitle: TextStyle = TextStyle.Callout(ButtonVariant.SECONDARY).apply {
        // Set inside apply, which returns its receiver, so the property holds the configured style
        // itself rather than the block's result.
        maxLines = 3
    },
    val headerIcon: ImageToken = ImageToken(
        asset = AssetToken.AssetKind4,
    ),
    val headerTopPadding: Dp = Dimension.Dp6.value,

    val emailFieldHint: TextStyle = TextStyle.Callout(ButtonVariant.SECONDARY),
    val emailFieldClearIcon: IconToken2 = IconToken2(
        icon = IconToken(Icon2.Close),
        tint = Tint.TintColor3,
    ),
    val emailFieldSupportingText: TextStyle = TextStyle.Footnote(ButtonVariant.ERROR),

    val buttonSocialIconSize: FrameHeight = FrameHeight.FrameSize4,
)

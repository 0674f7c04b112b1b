/*
 * Default layout and style values for the sign-in options screen, grouped as spacing, text styles,
 * an image and button configs.
 */
package com.stepstone.account.authentication.signin.presentation.options

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.design.tokens.Dimension
import daltetia.simple.AssetToken
import daltetia.simple.ButtonConfig
import daltetia.simple.ButtonVariant
import daltetia.simple.ImageToken
import daltetia.simple.TextStyle

/**
 * The spacing weights default to 0.3 and 0.7, which sum to 1.0.
 */
data class SignInOptionsViewToken(
    val topSpacingWeight: Float = 0.3f,
    val bottomSpacingWeight: Float = 0.7f,

    val horizontalPadding: Dp = Dimension.Dp16Alt.value,

    val sectionsSpacing: Dp = Dimension.Dp24Alt.value,
    val textGroupsSpacing: Dp = Dimension.Dp8Alt.value,
    val buttonsGroupsSpacing: Dp = Dimension.Dp16Alt.value,

    val title: TextStyle = TextStyle.Title3(ButtonVariant.PRIMARY).apply {
        /**
         * apply sets centre alignment and a five-line limit before the style becomes the default;
         * the expression runs again for each instance built without a title.
         */
        alignment = TextAlign.Center
        maxLines = 5
    },
    val subtitle: TextStyle = TextStyle.Callout(ButtonVariant.SECONDARY).apply {
        alignment = TextAlign.Center
        maxLines = 5
    },

    val image: ImageToken = ImageToken(AssetToken.AssetKind2),

    val primaryButton: ButtonConfig = ButtonConfig.Surface(),
    val secondaryButton: ButtonConfig = ButtonConfig.Accent(),
)

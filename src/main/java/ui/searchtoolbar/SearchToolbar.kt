/*
 * Draws a search bar with two clickable fields, what and where, split by a thin vertical divider
 * inside a rounded surface row. An outer box takes its height, background and padding from a
 * ToolbarStyle. The fields only report taps through their callbacks, and the caller supplies the
 * text they show. The background comes from toSearchBackground by way of the style, and
 * searchToolbarBackground turns it into a paint or fill modifier.
 */
package ui.searchtoolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.tokens.AliasToken
import app.res.ThemeManager
import daltetia.simple.Divider
import daltetia.simple.DividerToken
import daltetia.simple.ButtonVariant
import daltetia.simple.Icon
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.Text
import daltetia.simple.TextStyle
import daltetia.simple.Tint
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.toColor

/**
 * The what and where strings are shown as given, with no placeholder for empty text. Taps only
 * call the matching callback and change nothing here.
 */
@Composable
fun SearchToolbar(
    what: String,
    where: String,
    onWhatClicked: () -> Unit,
    onWhereClicked: () -> Unit,
    style: ToolbarStyle,
) {
    // Height and background come before padding, so the background covers the full toolbar height
    // and the padding only insets the inner row.
    Box(
        modifier =
            Modifier
                .height(style.height.value.dp)
                .searchToolbarBackground(style.background)
                .padding(style.padding),
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest field, which gives the divider's
        // fillMaxHeight a finite height to fill. The clip comes before background so the surface
        // color takes the rounded corners.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(ThemeManager.colors.element.cornerRadius.value.dp))
                    .background(color = ThemeManager.colors.color.surfacePrimary.toColor()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both fields have weight 1f, so they split the width left over after the divider
            // equally.
            SearchField(
                modifier = Modifier.weight(1f).padding(Dimension.Dp12Alt.value),
                text = what,
                icon = IconToken.IconAsset17,
                onClick = onWhatClicked,
            )
            // The vertical padding keeps the one-dp line shorter than the row, leaving a gap above
            // and below it.
            Divider(
                Modifier
                    .padding(vertical = Dimension.Dp8Alt.value)
                    .width(Spacing.Dp1.value.dp)
                    .fillMaxHeight(),
                DividerToken(ThemeManager.colors.color.separatorPrimary),
            )
            SearchField(
                modifier = Modifier.weight(1f).padding(Dimension.Dp12Alt.value),
                text = where,
                icon = IconToken.IconAsset12,
                onClick = onWhereClicked,
            )
        }
    }
}

/**
 * Shows an icon followed by a label in a row that responds to taps.
 */
@Composable
private fun SearchField(
    modifier: Modifier = Modifier,
    text: String,
    icon: IconToken,
    onClick: () -> Unit,
) {
    // The clickable is chained after the caller's modifier, so in the toolbar the tappable area
    // sits inside the padding added there, not over it.
    Row(
        modifier = modifier.clickable { onClick() },
    ) {
        Icon(
            token = IconToken2(icon, Tint.TintColor3),
        )
        Spacer(Modifier.width(Dimension.Dp12Alt.value))
        Text(text = text, style = TextStyle.Subhead2(ButtonVariant.PRIMARY))
    }
}

// Prefers the theme's gradient drawable; falls back to a solid color when none is set.
internal fun AliasToken.toSearchBackground(): SearchBackground {
    // A null toolbar gradient makes this null, which selects the solid color below.
    val gradientResId = this.gradient.toolbar?.drawableResId
    val color = this.color.primary

    // Example: a theme with a toolbar gradient gets GradientBackground whatever color.primary
    // holds. A theme without one gets SolidColor(color.primary).
    return if (gradientResId != null) {
        SearchBackground.GradientBackground(gradientResId)
    } else {
        SearchBackground.SolidColor(color)
    }
}

/**
 * The modifier is composable because painterResource must be read during composition.
 */
@Composable
private fun Modifier.searchToolbarBackground(
    background: SearchBackground,
): Modifier =
    when (background) {
        is SearchBackground.GradientBackground ->
            this.paint(painterResource(background.gradientResId), contentScale = ContentScale.Crop)
        is SearchBackground.SolidColor ->
            this.background(color = background.color.toColor())
    }

/*
 * Builds a Material 3 top app bar from a title string and a TopAppBarToken, then draws a default
 * Divider beneath it. The public TopAppBar gives the token to two private helpers. One clips the
 * navigation icon to a circle and gives it a rippling click that calls the supplied callback. The
 * other pads and styles the title text. The token's background becomes the bar's container color.
 */
package daltetia.simple

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.design.tokens.toColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    token: TopAppBarToken = TopAppBarToken(),
    title: String,
    onNavigationIconClick: () -> Unit
) {
    // The Column stacks the bar and the divider, so the divider always sits directly under the
    // bar.
    Column {
        TopAppBar(
            title = {
                TopAppBarTitle(title, token)
            },
            navigationIcon = {
                TopAppBarNavigationIcon(onClick = onNavigationIconClick, token = token)
            },
            modifier = modifier,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = token.background.toColor())
        )
        // Uses a default DividerToken rather than anything from the top bar's token.
        Divider()
    }
}

@Composable
private fun TopAppBarNavigationIcon(modifier: Modifier = Modifier, token: TopAppBarToken, onClick: () -> Unit) {
    // Modifier order matters here: clip comes first, so the ripple stays inside the circle.
    // Padding comes after clickable, so the padded area is also tappable. The padding amount comes
    // from token.height.
    Icon(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = token.rippleColor.toColor()),
                onClick = { onClick() }
            )
            .padding(token.height),
        token = token.icon
    )
}

@Composable
private fun TopAppBarTitle(title: String, token: TopAppBarToken) {
    // The horizontal inset comes from token.elevation, not from a dedicated padding field.
    Text(modifier = Modifier.padding(horizontal = token.elevation),
        text = title,
        style = token.title
    )
}

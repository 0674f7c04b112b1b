/*
 * Draws a full-width social button from a ButtonSocialToken: an untinted icon at the start, a
 * title with an optional subtitle, and a progress spinner at the far end while loading. Size,
 * shape, background and padding come from the token, and the border colour is read from
 * ThemeManager. Loading both disables the button and shows the spinner.
 */
package daltetia.simple

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.tokens.Dimension
import app.design.tokens.toColor
import app.res.ThemeManager

@Composable
fun ButtonSocial(
    state: ButtonSocialToken = ButtonSocialToken(),
    icon: IconToken2,
    text: String,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    Button(
        modifier = Modifier
            .heightIn(min = state.height.value.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(state.cornerRadius.value.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = state.backgroundColor.toColor(),
            disabledContainerColor = state.backgroundColor.toColor(),
        ),
        border = BorderStroke(
            width = state.borderWidth.value.dp,
            color = ThemeManager.colors.color.socialButtonBorder.toColor(),
        ),
        enabled = !state.isLoading,
        onClick = onClick,
        contentPadding = PaddingValues(state.padding.value),
    ) {
        // Button content is laid out in a row, so this icon box and the following Row sit side by
        // side. The box adds horizontal padding around the icon on top of the button's content
        // padding.
        Box(
            modifier = Modifier
                .padding(horizontal = state.padding.value),
            propagateMinConstraints = false,
            contentAlignment = Alignment.Center,
        ) {
            IconWithoutTint(
                token = icon,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Dimension.Dp30.value),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = text,
                    style = TextStyle.Headline(ButtonVariant.SOCIAL),
                )
                // The subtitle line is drawn only when a subtitle is given; with null, the column
                // holds just the title.
                subtitle?.also {
                    Text(
                        text = it,
                        style = TextStyle.Callout(ButtonVariant.SOCIAL),
                    )
                }
            }
            // An empty spacer whose only width is its horizontal padding, keeping a gap of twice
            // the token padding between the text and the spinner.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = state.padding.value),
            )
            if (state.isLoading) {
                CircularProgressIndicator(
                    token = state.loadingIndicator,
                )
            }
        }
    }
}

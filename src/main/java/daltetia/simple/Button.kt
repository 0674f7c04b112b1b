package daltetia.simple

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.design.theme.DesignTheme
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.toColorLong
import b0.g_2
import v0.b_2
import w.l_2
import z.d_2
import z.m0_2

@Composable
fun Button(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    buttonToken: ButtonConfig,
    onClick: () -> Unit
) {
    // Size rules come first, so the caller's modifier is applied after the minimum height and
    // width.
    val finalModifier =
        Modifier
            .buttonSizeModifier(
                title = title,
                subtitle = subtitle,
                height = buttonToken.height.value
            )
            .then(modifier)
    val contentPadding = m0_2.a(buttonToken.padding.value)
    val colors = ButtonDefaults.buttonColors(
        containerColor = buttonToken.backgroundColor.toColorLong(),
        disabledContainerColor = buttonToken.disabledBackgroundColor.toColorLong(),
    )
    val shape = g_2.c(buttonToken.cornerRadius.value)
    val border = l_2.a(buttonToken.borderWidth.value, buttonToken.borderColor.toColorLong())
    androidx.compose.material3.Button(
        modifier = finalModifier,
        enabled = buttonToken.enabled,
        onClick = onClick,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        content = {
            Row(
                horizontalArrangement = d_2.a.b(),
                verticalAlignment = b_2.a.g(),
            ) {
                // With no image, the row starts with the spacer.
                buttonToken.image?.let {
                    Icon(token = it)
                }

                // Spacers sit on both sides of the text even when the icon or spinner is absent,
                // keeping the title in the same position.
                Spacer(modifier = Modifier.width(Dimension.Dp12Alt.value))
                Column(
                    verticalArrangement = d_2.a.f(),
                    horizontalAlignment = b_2.a.e(),
                ) {
                    Text(text = title, style = buttonToken.title)

                    subtitle?.let {
                        Text(
                            text = it,
                            style = buttonToken.subtitle
                        )
                    }
                }

                Spacer(modifier = Modifier.width(Dimension.Dp12Alt.value))
                // The spinner appears alongside the title; loading does not disable the button,
                // only enabled does.
                if (buttonToken.loading) {
                    CircularProgressIndicator(
                        token = CircularProgressIndicatorToken(
                            size = Spacing.Dp18,
                            color = DesignTheme.tokens.colors.notFocusBorderColor,
                        )
                    )
                }
            }
        },
    )
}

private fun Modifier.buttonSizeModifier(
    title: String,
    subtitle: String?,
    height: Dp
): Modifier {
    // Only stretch to the full width when there is text to show
    val titleModifier = if (title.isEmpty() && subtitle.isNullOrEmpty()) {
        Modifier
    } else {
        Modifier.fillMaxWidth()
    }

    // heightIn sets a minimum only, so taller content such as a subtitle can grow the button past
    // the token height.
    return heightIn(min = height).then(titleModifier)
}

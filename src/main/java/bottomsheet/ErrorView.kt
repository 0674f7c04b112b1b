package bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import daltetia.simple.ButtonVariant
import daltetia.simple.Image
import daltetia.simple.Text
import daltetia.simple.TextStyle
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.toColorLong
import app.res.AppTheme

/**
 * Full-width error screen over the theme background. The image is always shown; the title and the
 * button appear only when their text is non-null.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    errorViewToken: ErrorViewToken,
    title: String? = null,
    buttonText: String? = null,
    onClick: () -> Unit = { },
) {

    // The background is applied before the caller's modifier, so caller padding falls inside the
    // coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.theme().colors().background().toColorLong())
            .then(modifier)
            // consumes clicks so they do not reach views underneath
            .clickable(false) {},
        verticalArrangement = Arrangement.spacedBy(Spacing.Dp16Alt.value, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            asset = errorViewToken.errorImage
        )

        // A null title leaves only the image and the optional button, still centred vertically.
        title?.let {
            Text(
                modifier = Modifier.padding(horizontal = Spacing.Dp12Alt.value),
                text = it,
                style = TextStyle.Body(ButtonVariant.SECONDARY)
            )
        }
        buttonText?.let {
            // Shown only when buttonText is non-null; onClick is ignored without it, so the
            // default no-op is enough.
            Button(
                modifier = Modifier
                    .wrapContentWidth()
                    .heightIn(min = Dimension.Dp128.value),
                title = it,
                config = ButtonConfig.Surface(),
                onClick = onClick
            )
        }
    }
}

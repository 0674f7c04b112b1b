/*
 * Draws the picker's footer as one full-width clickable row, with a text column on the left and an
 * icon on the right. Sizes and styles all come from a DocumentPickerFooterToken. The caller's
 * onClickCallback runs when the row is tapped.
 */
package documentpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.tokens.Dimension
import daltetia.simple.Icon
import daltetia.simple.Text

@Composable
fun DocumentPickerFooter(
    token: DocumentPickerFooterToken,
    title: String,
    subtitle: String,
    onClickCallback: () -> Unit
) {
    // Padding is applied before clickable, so the padding band around the content is not part of
    // the click area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = token.horizontalPadding.value.dp,
                vertical = token.verticalPadding.value.dp
            )
            .clickable(onClick = onClickCallback),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight with fill set to true makes the text take all the width left after the spacer
        // and icon, which keeps the icon at the row's end.
        Column (
            modifier = Modifier.weight(1f,  true)
        ){
            Text(
                text = title,
                style = token.title
            )
            Spacer(
                modifier = Modifier.height(Dimension.Dp2Alt.value)
            )
            Text(
                text = subtitle,
                style = token.subtitle
            )
        }

        Spacer(
            modifier = Modifier
                .width(Dimension.Dp4Alt.value)
        )
        // The icon is fixed to the token's iconSize, 24 dp by default, and the row centers it
        // vertically against the text.
        Icon(
            modifier = Modifier
                .size(token.iconSize.value.dp)
                .height(IntrinsicSize.Max),
            token = token.icon
        )
    }
}

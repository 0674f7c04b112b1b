/*
 * Renders one document row: a framed thumbnail whose overlay reflects the document's status, a
 * text column of name, update date and size, and a trailing dropdown menu when there are menu
 * actions. DocumentPickerCell lays these out in a Row and passes styling from DocumentPickerStyle
 * down to the private DocumentIcon and DocumentContent helpers. Callers must supply non-null
 * DocumentData, so a CellModel whose documentData is null has to be unwrapped before this is
 * called.
 */
package documentpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import daltetia.simple.CircularProgressIndicator
import daltetia.simple.CircularProgressIndicatorToken
import daltetia.simple.DropdownMenu
import daltetia.simple.DropdownMenuItemToken
import daltetia.simple.DropdownMenuToken
import daltetia.simple.Icon
import daltetia.simple.Text
import daltetia.simple.TextStyle
import daltetia.simple.Width

import app.menu.MenuAction

import app.design.tokens.Dimension
import app.design.tokens.toColor

/**
 * menuActions may be empty, in which case the row ends after the trailing spacer with no menu.
 */
@Composable
internal fun DocumentPickerCell(
    token: DocumentPickerStyle,
    documentData: CellModel.DocumentData,
    menuActions: List<MenuAction>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = token.background.toColor())
            .padding(
                horizontal = token.horizontalPadding.value,
                vertical = token.verticalPadding.value
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DocumentIcon(token, documentData)
        Spacer(modifier = Modifier.width(Dimension.Dp12Alt.value))
        // weight(1f) gives the text column all the width left over after the icon, both spacers
        // and the menu, which pushes the menu to the end of the row.
        DocumentContent(
            modifier = Modifier.weight(weight = 1f),
            documentData = documentData,
            contentTitle = token.contentTitle,
            contentOtherText = token.contentOtherText
        )
        Spacer(modifier = Modifier.width(Dimension.Dp12Alt.value))
        // An empty list skips the menu entirely, but the spacer above is still added.
        if (menuActions.isEmpty().not()) {
            // Labels and callbacks are mapped from the same list in the same order, so item i and
            // callback i come from the same MenuAction. Every item is enabled, and the icon's
            // clickable flag comes from the style's moreIconEnabled.
            DropdownMenu(
                token = DropdownMenuToken(
                    icon = token.moreIcon,
                    iconPadding = token.morePadding,
                    clickable = token.moreIconEnabled
                ),
                menuItems = menuActions.map { menuAction ->
                    DropdownMenuItemToken(
                        label = menuAction.title,
                        leadingIcon = menuAction.icon,
                        enabled = true
                    )
                },
                onClickCallbacks = menuActions.map { it.action }
            ) {
                // no-op
            }
        }
    }
}

@Composable
private fun DocumentIcon(
    style: DocumentPickerStyle,
    documentData: CellModel.DocumentData
) {
    // Border and background use the same radius, so the stroke and the fill share one corner
    // curve. The style's sizes are Spacing values and are converted with .dp here.
    Box(
        modifier = Modifier
            .height(style.iconHeight.value.dp)
            .width(style.iconWidth.value.dp)
            .border(
                width = style.iconStrokeWidth.value.dp,
                color = style.iconStroke.toColor(),
                shape = RoundedCornerShape(size = style.iconRadius.value.dp)
            )
            .background(
                color = style.iconBackground.toColor(),
                shape = RoundedCornerShape(size = style.iconRadius.value.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The file icon is always drawn. The status overlay below is a later child of the centred
        // Box, so it sits on top of the icon.
        Icon(token = style.iconElement)
        // LOADING overlays a spinner sized by progressIndicatorSize, DEFAULT overlays the tick
        // icon, and STANDARD leaves the bare file icon.
        when (documentData.status) {
            CellModel.DocumentStatus.LOADING -> CircularProgressIndicator(
                token = CircularProgressIndicatorToken(
                    size = style.progressIndicatorSize,
                    strokeWidth = Width.Hug
                )
            )

            CellModel.DocumentStatus.STANDARD -> Unit

            CellModel.DocumentStatus.DEFAULT -> Icon(token = style.iconTick)
        }
    }
}

@Composable
private fun DocumentContent(
    modifier: Modifier = Modifier,
    documentData: CellModel.DocumentData,
    contentTitle: TextStyle,
    contentOtherText: TextStyle
) {
    // The Column receives the weight modifier from the cell. Only the name uses contentTitle; the
    // date and the size share contentOtherText.
    Column(modifier = modifier) {
        Text(
            text = documentData.name,
            style = contentTitle
        )
        Spacer(modifier = Modifier.height(Dimension.Dp4Alt.value))
        Text(
            text = documentData.updateDate,
            style = contentOtherText
        )
        Spacer(modifier = Modifier.height(Dimension.Dp4Alt.value))
        Text(
            text = documentData.formattedSize,
            style = contentOtherText
        )
    }
}

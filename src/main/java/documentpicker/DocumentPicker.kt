/*
 * Renders a titled list of documents followed by a clickable footer. The header shows the title
 * and an optional subtitle. Then comes one DocumentPickerCell for each CellModel that has document
 * data, with a divider after each. Last is the DocumentPickerFooter built from the FooterModel.
 * Each cell's style is chosen from its document status by toCellComponent.
 */
package documentpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.toColor
import daltetia.simple.ButtonVariant
import daltetia.simple.Divider
import daltetia.simple.Text
import daltetia.simple.TextStyle
import documentpicker.CellModel.DocumentData
import documentpicker.CellModel.DocumentStatus

@Composable
fun DocumentPicker(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    documents: List<CellModel>,
    footer: FooterModel,
    token: DocumentPickerToken = DocumentPickerToken()
) {
    // The token background comes before the caller's modifier, so any padding the caller adds lies
    // inside the colored area.
    Column(
        modifier = Modifier.background(color = token.backgroundColor.toColor()).then(modifier),
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = Spacing.Dp16.value.dp,
                horizontal = Spacing.Dp12.value.dp
            )
        ) {
            Text(
                text = title,
                style = TextStyle.Headline(ButtonVariant.PRIMARY)
            )
            // A null, empty or whitespace-only subtitle skips both the spacer and the caption.
            if (!subtitle.isNullOrBlank()) {
                Spacer(
                    modifier = Modifier.height(Dimension.Dp4Alt.value)
                )
                Text(
                    text = subtitle,
                    style = TextStyle.Caption1(ButtonVariant.SECONDARY)
                )
            }
        }
        Divider()
        documents.forEach {
            // Models without document data are skipped entirely, drawing neither a cell nor its
            // trailing divider.
            val documentData = it.documentData ?: return@forEach
            DocumentPickerCell(
                token = documentData.toCellComponent(),
                documentData = documentData,
                menuActions = it.menuActions,
            )
            Divider()
        }
        // Only the icon comes from FooterModel; the footer's text styles, icon size and padding
        // keep their token defaults.
        DocumentPickerFooter(
            token = DocumentPickerFooterToken(
                icon = footer.icon
            ),
            title = footer.buttonText,
            subtitle = footer.subtitle,
            onClickCallback = footer.onClick
        )
    }
}

/**
 * The result is passed to the cell as its token. The when has no else branch, so a new status
 * value must be mapped here before this compiles.
 */
private fun DocumentData.toCellComponent(): DocumentPickerStyle {
    return when (status) {
        DocumentStatus.DEFAULT -> DocumentPickerStyle.DefaultStyle
        DocumentStatus.STANDARD -> DocumentPickerStyle.PrimaryStyle
        DocumentStatus.LOADING -> DocumentPickerStyle.SecondaryStyle
    }
}

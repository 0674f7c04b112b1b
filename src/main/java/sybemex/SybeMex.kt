package sybemex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.tokens.Dimension
import app.design.tokens.Spacing
import app.design.tokens.toColorLong
import daltetia.simple.ButtonVariant
import daltetia.simple.Divider
import daltetia.simple.Text
import daltetia.simple.TextStyle
import sybemex.DocumentCellModel.DocumentData
import sybemex.DocumentCellModel.DocumentStatus

@Composable
fun SybeMex(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    cellModels: List<DocumentCellModel>,
    footerModel: FooterModel,
    token: SybeMexToken = SybeMexToken()
) {
    // Background is applied before the caller's modifier, so caller padding lands outside the
    // colored area.
    Column(
        modifier = Modifier.background(color = token.backgroundColor.toColorLong()).then(modifier),
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = Spacing.Dp16.value,
                horizontal = Spacing.Dp12.value
            )
        ) {
            Text(
                text = title,
                token = TextStyle.Headline(ButtonVariant.PRIMARY)
            )
            // Null, empty or whitespace-only subtitles skip both the spacer and the text, so the
            // header does not gain stray spacing.
            if (!subtitle.isNullOrBlank()) {
                Spacer(
                    modifier = Modifier.height(Dimension.Dp4Alt.value)
                )
                Text(
                    text = subtitle,
                    token = TextStyle.Caption1(ButtonVariant.SECONDARY)
                )
            }
        }
        Divider()
        cellModels.forEach {
            // Cells without document data are skipped entirely, including their divider, so an
            // all-null list shows only the header divider before the footer.
            val documentData = it.documentData ?: return@forEach
            SybeMexCell(
                style = documentData.toCellComponent(),
                documentData = documentData,
                menuActions = it.menuActions,
            )
            Divider()
        }
        // Footer is always rendered after the cells, even when the list is empty, using default
        // footer styling with only the icon overridden.
        SybeMexFooter(
            token = SybeMexFooterToken(
                icon = footerModel.icon
            ),
            title = footerModel.documentTitle,
            subtitle = footerModel.subtitle,
            onClickCallback = footerModel.documentAction
        )
    }
}

/**
 * Maps each document status to a cell style; the exhaustive when forces a new status to be mapped
 * here.
 */
private fun DocumentData.toCellComponent(): DocumentPickerStyle {
    return when (documentStatus) {
        DocumentStatus.DEFAULT -> DocumentPickerStyle.DEFAULT
        DocumentStatus.STANDARD -> DocumentPickerStyle.PRIMARY
        DocumentStatus.LOADING -> DocumentPickerStyle.SECONDARY
    }
}

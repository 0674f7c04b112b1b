/*
 * Shows a bottom sheet with a removal-notice description, a tappable link line and a close button.
 * The public composable forwards its two callbacks to a private one, which reads spacing and text
 * styles from a default view token. Dismissing the sheet itself and tapping the button both call
 * the same close callback.
 */
package app.removal.notice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.strings.StringIds
import bottomsheet.BottomSheet
import daltetia.simple.Button
import daltetia.simple.ButtonConfig
import daltetia.simple.Text

/**
 * Both callbacks default to doing nothing, so a caller may pass only the one it needs.
 */
@Composable
fun AppRemovalNoticeBottomSheet(
    onLinkClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    Content(
        onLinkClick = onLinkClick,
        onCloseClick = onCloseClick
    )
}

/**
 * The token parameter defaults to the standard values; the public entry point never passes
 * another.
 */
@Composable
private fun Content(
    viewToken: AppRemovalNoticeBottomSheetViewToken = AppRemovalNoticeBottomSheetViewToken(),
    onLinkClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    BottomSheet(
        title = stringResource(StringIds.app_removal_notice_title),
        showHeader = false,
        onDismiss = onCloseClick
    ) {
        // Children stack from the top. The link text fills the width, so the whole row is
        // tappable. The weighted spacer takes the leftover height and pushes the close button to
        // the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // description
            Text(
                modifier = Modifier.padding(viewToken.totalPadding),
                text = stringResource(StringIds.app_removal_notice_description),
                style = viewToken.title
            )

            // 链接
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(viewToken.totalPadding)
                    .clickable(onClick = onLinkClick),
                text = stringResource(StringIds.app_removal_notice_link_text),
                style = viewToken.description
            )

            // Spacer
            Spacer(modifier = Modifier.weight(viewToken.mainSpacingWeight))

            // 关闭按钮
            Button(
                modifier = Modifier.padding(
                    horizontal = viewToken.horizontalPadding, vertical = viewToken.verticalPadding
                ),
                text = stringResource(StringIds.app_removal_notice_close),
                config = ButtonConfig.Surface(),
                onClick = onCloseClick
            )
        }
    }
}

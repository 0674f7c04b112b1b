/*
 * Renders an account-deletion explanation as a vertical column with three parts: a primary intro
 * sentence, a fixed list of icon-and-text points, and a row whose sentence contains a tappable
 * word, shown only when a legal URL string is given. One AccountDeletionInfoToken is passed from
 * AccountDeletionInfoView down to each private row composable. Tapping the link hands the URL to
 * Context.openLink, which starts an ACTION_VIEW intent.
 */
package accountdeletion.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.strings.StringIds
import daltetia.simple.ButtonVariant
import daltetia.simple.FrameHeight
import daltetia.simple.HyperlinkText
import daltetia.simple.Icon
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.Tint
import daltetia.simple.Text
import daltetia.simple.TextStyle

@Composable
fun AccountDeletionInfoView(
    legalInfoText: String? = null, tokens: AccountDeletionInfoToken = AccountDeletionInfoToken()
) {
    // Horizontal padding and top/bottom padding are chained as two modifiers; spacedBy puts
    // containerVerticalSpacing only between children, so with the legal row present there are
    // three children and two gaps.
    Column(
        modifier = Modifier
            .padding(horizontal = tokens.containerHorizontalPadding)
            .padding(top = tokens.containerTopPadding, bottom = tokens.containerBottomPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(tokens.containerVerticalSpacing)
    ) {
        MainInfo()
        DetailPoints(tokens)
        // A null legalInfoText drops the legal row entirely; an empty string is not null, so it
        // still renders the row with an empty link target.
        legalInfoText?.let {
            LegalInfoDetailPoint(it, tokens)
        }
    }
}

@Composable
private fun MainInfo() {
    Text(
        text = stringResource(id = StringIds.profile_delete_account_bottomsheet_text_1),
        style = TextStyle.Body(ButtonVariant.PRIMARY)
    )
}

@Composable
private fun DetailPoints(tokens: AccountDeletionInfoToken) {
    // remember keeps the same four points across recompositions; they render top to bottom in this
    // order, each pairing an icon with a string resource resolved on every composition.
    val points = remember {
        mutableStateListOf(
            DetailPoint(
                iconToken = IconToken.IconAsset14,
                stringIds = StringIds.profile_delete_account_bottomsheet_text_2
            ),
            DetailPoint(
                iconToken = IconToken.IconAsset06,
                stringIds = StringIds.profile_delete_account_bottomsheet_text_3
            ),
            DetailPoint(
                iconToken = IconToken.IconAsset04,
                stringIds = StringIds.profile_delete_account_bottomsheet_text_4
            ),
            DetailPoint(
                iconToken = IconToken.IconAsset02,
                stringIds = StringIds.profile_delete_account_bottomsheet_text_5
            )
        )
    }
    points.forEach {
        StandardDetailPoint(
            iconToken = it.iconToken,
            text = stringResource(id = it.stringIds),
            tokens = tokens
        )
    }
}

@Composable
private fun LegalInfoDetailPoint(legalInfoText: String, tokens: AccountDeletionInfoToken) {
    // The sentence resource must contain the literal [brand_name] placeholder; without it fullText
    // equals linkText and the linked word may never appear in the text.
    val linkText = stringResource(id = StringIds.profile_delete_account_bottomsheet_text_6)
    val linkedWord = stringResource(id = StringIds.profile_delete_account_bottomsheet_text_6_link)
    // The link word takes the place of the brand placeholder in the sentence
    val fullText = linkText.replace("[brand_name]", linkedWord)
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(tokens.infoPointSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(token = tokens.hyperlinkImage)
        HyperlinkText(
            token = tokens.hyperLinkText,
            text = fullText,
            hyperlinks = mapOf(linkedWord to legalInfoText),
            onHyperlinkClicked = {
                context.openLink(it)
            })
    }
}

@Composable
private fun StandardDetailPoint(iconToken: IconToken, text: String, tokens: AccountDeletionInfoToken) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(tokens.infoPointSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Standard points use the same frame size and tint as the default hyperlink icon but take
        // their icon from the caller, ignoring tokens.hyperlinkImage.
        Icon(
            token = IconToken2(
                icon = iconToken,
                frameHeight = FrameHeight.FrameSize4,
                tint = Tint.TintColor1
            )
        )
        Text(
            text = text,
            style = tokens.detailPoint,
        )
    }
}

/**
 * Any URI string is passed to ACTION_VIEW; when no app can handle it, the ActivityNotFoundException
 * is caught and the tap does nothing.
 */
private fun Context.openLink(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No installed app can view this link; the tap is ignored.
    }
}

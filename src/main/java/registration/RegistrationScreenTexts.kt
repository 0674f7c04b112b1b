/*
 * Renders the registration screen's texts: a legal notice whose labels open web pages, a password
 * requirement line with a check icon, and the form title. PrivacyPolicyContent fills a message
 * template from string resources, pairs each label with a URL and sends clicks to openUrl, which
 * starts an external view intent. These composables read string resources, so they must run inside
 * composition.
 */
package registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.design.tokens.Icon2
import app.strings.StringIds
import app.text.format
import daltetia.simple.FrameHeight
import daltetia.simple.HyperlinkText
import daltetia.simple.Icon
import daltetia.simple.IconToken
import daltetia.simple.IconToken2
import daltetia.simple.Text
import daltetia.simple.Tint

@Composable
internal fun PrivacyPolicyContent(
    token: RegistrationViewToken,
    isLabelUpdated: Boolean,
    termsOfUserUrl: String,
    dataProtectionPolicyUrl: String,
) {
    // These label strings are both placeholder values and link keys below, so the linked text
    // matches exactly what was put into the message.
    val termsLink = stringResource(StringIds.registration_terms_of_use_label)
    val dataPolicyLink = stringResource(StringIds.registration_privacy_policy_label)
    val brandName = stringResource(StringIds.registration_app_name)
    // The flag only picks which template is used; both templates go through the same placeholder
    // substitution.
    val termsAndPrivacyMessage = stringResource(
        if (isLabelUpdated) StringIds.generic_legal_label_updated
        else StringIds.job_alert_creation_terms,
    )
    // Replaces the placeholders in the legal text with the localized labels
    val messageText = termsAndPrivacyMessage.format(
        mapOf(
            "[terms]" to termsLink,
            "[data_policy]" to dataPolicyLink,
            "[brand_name]" to brandName,
        ),
    )
    // Keys are the visible label texts. If both labels resolved to the same string, mapOf would
    // keep only the last pair, so that text would open the data policy URL. The brand name gets no
    // link.
    val privacyPolicyLinks = mapOf(
        termsLink to termsOfUserUrl,
        dataPolicyLink to dataProtectionPolicyUrl,
    )

    // LocalContext.current can be read only during composition, so it is read here and not inside
    // the click callback.
    val context = LocalContext.current
    HyperlinkText(
        token = token.hyperlinkTextToken,
        text = messageText,
        hyperlinks = privacyPolicyLinks,
        onHyperlinkClicked = { url ->
            openUrl(context, url)
        },
    )
}

@Composable
internal fun StandardDetailPoint(token: RegistrationViewToken, isChecked: Boolean) {
    Text(
        text = stringResource(StringIds.password_requirement_title),
        style = token.passwordRequirementsTitleToken,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = token.defaultSmallPadding),
        horizontalArrangement = Arrangement.spacedBy(token.defaultSmallPadding),
        verticalAlignment = Alignment.Top,
    ) {
        // The tick is filled when isChecked is true and outlined otherwise; tint and size stay the
        // same.
        Icon(
            token = IconToken2(
                icon = IconToken(
                    asset = if (isChecked) {
                        Icon2.TickFilled
                    } else {
                        Icon2.Tick
                    },
                ),
                tint = Tint.TintColor3,
                frameHeight = FrameHeight.FrameSize1,
            ),
        )
        Text(
            text = stringResource(StringIds.password_requirement_length),
            style = token.passwordRequirementsCharactersToken,
        )
    }
}

@Composable
internal fun TextFieldLabel(token: RegistrationViewToken) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = token.itemsPadding),
        text = stringResource(StringIds.registration_create_account_title),
        style = token.titleToken,
    )
}

/**
 * The URL string is parsed without checks. If no installed app handles the view intent, the
 * exception from startActivity reaches the caller.
 */
internal fun openUrl(context: Context, url: String) {
    context.launchUrl(url)
}

private fun Context.launchUrl(urlAsString: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlAsString)))

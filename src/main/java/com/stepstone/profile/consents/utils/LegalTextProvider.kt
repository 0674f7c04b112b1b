/*
 * Builds the Google tags consent text from string resources. The popup body uses the secondary
 * body style, and the title and headline strings are drawn in bold wherever they occur inside the
 * body. No clickable parts are passed to the formatter.
 */
package com.stepstone.profile.consents.utils

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import app.strings.StringIds
import com.stepstone.profile.consents.utils.ConsentTextFormatter.SimpleText
import daltetia.simple.ButtonVariant
import daltetia.simple.TextStyle
import javax.inject.Inject

public class LegalTextProvider @Inject constructor(
  private val context: Context,
) {
  public fun buildConsentText(): AnnotatedString {
    val originalText = SimpleText(
      text = context.getString(StringIds.google_consent_popup_text_2),
      token = TextStyle.Body(ButtonVariant.SECONDARY).apply {
        maxLines = Int.MAX_VALUE
      },
    )

    // A highlight whose text is absent from the body string adds no style.
    val highlights = listOf(
      SimpleText(
        text = context.getString(StringIds.google_consent_popup_text_title),
        token = TextStyle.BodyBold(ButtonVariant.SECONDARY),
      ),
      SimpleText(
        text = context.getString(StringIds.google_consent_popup_text_headline),
        token = TextStyle.BodyBold(ButtonVariant.SECONDARY),
      ),
    )

    return ConsentTextFormatter.buildAnnotatedText(
      originalText = originalText,
      highlights = highlights,
    )
  }
}

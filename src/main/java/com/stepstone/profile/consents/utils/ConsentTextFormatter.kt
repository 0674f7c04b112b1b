/*
 * Builds a styled, clickable AnnotatedString from plain text and lists of phrases. Placeholders
 * are substituted first, so every span index refers to the final text. The base style then covers
 * the whole string. Highlights, clickables and inserted phrases are each styled at every place
 * their text occurs. Clickables and insertions also get string annotations, tagged with the action
 * tag and carrying the matched text as their value.
 */
package com.stepstone.profile.consents.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.design.tokens.toColor
import daltetia.simple.TextStyle

public object ConsentTextFormatter {

  public data class SimpleText(val text: String, val token: TextStyle)

  public data class ClickableText(
    val text: String,
    val actionTag: String,
    val token: TextStyle,
  )

  public data class ClickableReplacementText(
    val placeholder: String,
    val insertion: String,
    val actionTag: String,
    val token: TextStyle,
  )

  /**
   * Returns every start index of substring, including overlapping ones, because the search resumes
   * one character after each hit: "aaa".indexesOf("aa") gives [0, 1].
   */
  private fun String.indexesOf(substring: String): List<Int> {
    val result = mutableListOf<Int>()
    var idx = indexOf(substring)
    while (idx >= 0) {
      result += idx
      idx = indexOf(substring, idx + 1)
    }
    return result
  }

  /**
   * Maps the design-system style to a Compose span, keeping only colour, font family, size, weight
   * and background. The Compose TextStyle is spelled out in full because the imported TextStyle is
   * the design-system one.
   */
  private fun TextStyle.toSpanStyle(): SpanStyle =
    androidx.compose.ui.text.TextStyle(
      color = textColor.toColor(),
      fontFamily = font.weights,
      fontSize = font.size,
      fontWeight = font.fontWeight,

      background = backgroundColor.toColor(),
    ).toSpanStyle()

  public fun buildAnnotatedText(
    originalText: SimpleText,
    highlights: List<SimpleText> = emptyList(),
    clickables: List<ClickableText> = emptyList(),
    clickableReplacements: List<ClickableReplacementText> = emptyList(),
  ): AnnotatedString {
    var text = originalText.text

    // Each placeholder is replaced everywhere, in list order. For example, "Read {t}" with {t}
    // replaced by "Terms" becomes "Read Terms", which is later styled and tagged at 5..10.
    for (replacement in clickableReplacements) {
      text = text.replace(replacement.placeholder, replacement.insertion)
    }

    return buildAnnotatedString {
      append(text)
      addStyle(originalText.token.toSpanStyle(), 0, text.length)
      for (highlight in highlights) {
        text.indexesOf(highlight.text).forEach { start ->
          addStyle(
            style = highlight.token.toSpanStyle(),
            start = start,
            end = start + highlight.text.length,
          )
        }
      }

      for (clickable in clickables) {
        text.indexesOf(clickable.text).forEach { start ->
          addStyle(
            style = clickable.token.toSpanStyle(),
            start = start,
            end = start + clickable.text.length,
          )
        }
      }

      for (replacement in clickableReplacements) {
        // This matches the insertion text itself, so any other occurrence of the same words in the
        // text is also styled and made clickable.
        text.indexesOf(replacement.insertion).forEach { start ->
          addStyle(
            style = replacement.token.toSpanStyle(),
            start = start,
            end = start + replacement.insertion.length,
          )
        }
      }

      for (clickable in clickables) {
        text.indexesOf(clickable.text).forEach { start ->
          addStringAnnotation(
            tag = clickable.actionTag,
            annotation = clickable.text,
            start = start,
            end = start + clickable.text.length,
          )
        }
      }

      for (replacement in clickableReplacements) {
        text.indexesOf(replacement.insertion).forEach { start ->
          addStringAnnotation(
            tag = replacement.actionTag,
            annotation = replacement.insertion,
            start = start,
            end = start + replacement.insertion.length,
          )
        }
      }
    }
  }
}

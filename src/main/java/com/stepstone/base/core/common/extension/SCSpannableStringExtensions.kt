/*
 * Extension helpers that mark part of a Spannable with a clickable link or a bold style, returning
 * the same instance so calls can be chained.
 */
package com.stepstone.base.core.common.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View

fun Spannable.setClickableUrlSpan(
    clickableTag: String,
    url: String,
    onClickCallback: (clickedUrl: String) -> Unit
): Spannable = apply {
    // Only the first occurrence is linked: for "Read terms" and tag "terms" the span covers 5 to
    // 10, and a missing tag leaves the text untouched.
    val startIndex = indexOf(clickableTag)

    if (startIndex != -1) {
        setSpan(
            createClickableUrlSpan(url, onClickCallback),
            startIndex,
            startIndex + clickableTag.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun Spannable.setBoldWord(word: String, startIndex: Int): Spannable = apply {
    // Skips positions outside the text instead of letting setSpan throw.
    if (startIndex != -1 && startIndex <= length && startIndex + word.length <= length) {
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + word.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

private fun createClickableUrlSpan(
    url: String,
    onClickCallback: (clickedUrl: String) -> Unit
) = object : URLSpan(url) {
    // Hands the URL to the callback rather than running URLSpan's default opening behaviour.
    override fun onClick(view: View) {
        onClickCallback(url)
    }
}

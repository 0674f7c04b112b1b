package com.stepstone.base.core.common.extension

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the first occurrence of [linkText] in [spannable] clickable, handing [url] to [openUrl];
 * nothing happens when the text does not occur.
 */
fun applyLink(spannable: Spannable, linkText: String, url: String, openUrl: (String) -> Unit) {
    val start = spannable.indexOf(linkText)
    if (start < 0) return
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = openUrl(url)
    }, start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

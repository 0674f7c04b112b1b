/*
 * Parses HTML in legacy mode, returning either styled Spanned text or a plain string without
 * markup.
 */
package com.stepstone.base.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun fromHtml(source: String): Spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun stripHtml(source: String): String = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

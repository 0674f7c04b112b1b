/*
 * Highlights fixed-length matches in a string by applying one or more character styles at each
 * given start offset. A null input or a null position list yields text with no styles.
 */
package com.stepstone.base.util.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import javax.inject.Singleton

@Singleton
class SpannableUtil {

    fun applySpans(
            input: String?,
            patternLength: Int,
            positions: IntArray?,
            vararg styles: CharacterStyle): Spannable {

        // A null input becomes an empty Spannable, so callers never receive null.
        if (null == input) return SpannableString("")

        return SpannableString(input).apply {
            positions ?: return this

            // Every style is applied at every position. For example, patternLength 3, positions
            // [0, 5] and two styles give four spans covering 0–3 and 5–8.
            positions.forEach { start ->
                styles.forEach {
                    // CharacterStyle.wrap makes a distinct object per span, because setting the
                    // same span object twice on a Spannable moves it instead of adding a second
                    // one.
                    setSpan(
                            CharacterStyle.wrap(it),
                            start,
                            start + patternLength,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}

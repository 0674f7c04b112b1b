/*
 * Styled text, an icon value defaulting to 0, and an enabled flag for an apply button.
 */
package ui.applynow.model

import android.text.Spannable

data class ApplyButtonProperties(
    val text: Spannable,
    val icon: Int = 0,
    val isEnabled: Boolean = true,
)

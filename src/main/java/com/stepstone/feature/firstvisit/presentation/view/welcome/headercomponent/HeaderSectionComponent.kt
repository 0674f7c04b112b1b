/*
 * Abstract LinearLayout base that gives header section views a shared helper for formatting counts
 * in the device's current default locale.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stepstone.base.util.convertToLocaleDecimalFormat
import java.util.Locale

abstract class HeaderSectionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    fun formatCount(count: Int): String = convertToLocaleDecimalFormat(Locale.getDefault(), count)
}

/*
 * Row for a single-choice selection list that wraps one radio button, whose text and checked state
 * are set through this view. It inflates no layout itself, so the radio button must be a child
 * supplied by the XML that creates it.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import app.resources.ViewIdResources
import transition.findViewLazy

/**
 * Single choice item for item selection dialog (Radio button dialog)
 */

class SingleChoiceItem(
        context: Context?,
        attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val radioControl: RadioButton by findViewLazy<RadioButton>(ViewIdResources.sc_single_choice_item_radio_control)

    fun setName(name: String?) {
        radioControl.text = name
    }

    fun setChecked(checked: Boolean) {
        radioControl.isChecked = checked
    }
}

/*
 * Exposes a row whose radio button child takes its checked state and label from callers; both
 * setters reach that child through the lazily bound reference, so they work only after inflation
 * has finished.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import butterknife.ButterKnife
import ca.R
import viewbinding.bindView

class SCSingleChoiceItem(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // Resolved lazily, on first access after inflation
    private val radioControl = bindView<RadioButton>(R.id.sc_single_choice_item_radio_control)
    private val radio get() = radioControl.value

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
    }

    /**
     * Sets only the radio button's state; nothing here unchecks sibling items.
     */
    fun setChecked(checked: Boolean) {
        radio.isChecked = checked
    }

    fun setName(name: String?) {
        radio.text = name
    }
}

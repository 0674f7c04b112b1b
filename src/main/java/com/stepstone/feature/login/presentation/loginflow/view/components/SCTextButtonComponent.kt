/*
 * A LinearLayout that inflates a label and a text button into itself, fills both texts from XML
 * attributes when built from a layout, and lets callers toggle the button's enabled state and
 * attach a click handler.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.SCTextButtonComponentBinding
import transition.setClickAction
import resources.R

class SCTextButtonComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the views become children of this layout; it is declared
     * before init, so it exists by the time applyAttributes writes to it.
     */
    private val binding: SCTextButtonComponentBinding =
        SCTextButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // When the view is created in code with null attrs, this is skipped and the texts stay as
        // the inflated layout sets them.
        attrs?.let { applyAttributes(attrs) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SCTextButtonComponent)

        // An attribute left out of the XML gives null here, which leaves the corresponding text
        // empty.
        val labelText = typedArray.getString(R.styleable.SCTextButtonComponent_label_text)
        val buttonText = typedArray.getString(R.styleable.SCTextButtonComponent_button_text)

        with(binding) {
            label.text = labelText
            textButton.text = buttonText
        }
        // Recycled only after both values have been read, since the TypedArray must not be used
        // after recycle.
        typedArray.recycle()
    }

    fun setComponentState(isEnabled: Boolean) {
        binding.textButton.isEnabled = isEnabled
    }

    fun setOnButtonClick(onClickAction: () -> Unit) {
        binding.textButton.setClickAction { onClickAction() }
    }
}

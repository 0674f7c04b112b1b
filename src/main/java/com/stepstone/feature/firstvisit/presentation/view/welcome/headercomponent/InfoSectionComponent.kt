/*
 * Header section view that shows one text read from its XML attributes and can hide the text
 * view's compound drawables.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import firstvisit.databinding.InfoSectionBinding
import ui.firstvisit.InfoSectionComponentStyleable

class InfoSectionComponent(context: Context, attrs: AttributeSet) : HeaderSectionComponent(context, attrs) {

    /**
     * Inflated and attached during construction, before the init block runs, so readAttributes can
     * already reach infoTextView.
     */
    private val binding: InfoSectionBinding = InfoSectionBinding.inflate(LayoutInflater.from(context), this, true)

    private var infoText: String = ""

    init {
        readAttributes(attrs)
        setSimpleStringOnTextView(infoText)
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs,
            InfoSectionComponentStyleable.InfoSectionComponent
        ).apply {

            // A missing attribute yields an empty string instead of null.
            infoText = getString(InfoSectionComponentStyleable.InfoSectionComponent_infoText).orEmpty()

            // Unless showIllustration is true (default false), all four compound drawables are
            // cleared, so any drawable from the layout shows only on request.
            if (!getBoolean(InfoSectionComponentStyleable.InfoSectionComponent_showIllustration, false)) {
                binding.infoTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The TypedArray must not be read after this recycle call.
            recycle()
        }
    }

    private fun setSimpleStringOnTextView(text: String) {
        binding.infoTextView.text = text
    }
}

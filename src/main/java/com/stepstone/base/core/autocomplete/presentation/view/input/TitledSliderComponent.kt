/*
 * Inflates a slider with a title and lets callers set its range, step, starting value and change
 * listener in a single call. Further methods set the title text or enable the slider.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.Slider
import databinding.TitledSliderBinding

class TitledSliderComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private var binding: TitledSliderBinding = TitledSliderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listeners are added rather than replaced, so calling this twice leaves both listeners
     * active. The value must lie within the range and fit the step counted from valueFrom. For
     * example, from 0 to 100 with step 10 accepts 30 but not 35.
     */
    fun setupSlider(
        valueFrom: Float,
        valueTo: Float,
        stepSize: Float,
        value: Float,
        onChangeListener: Slider.OnChangeListener
    ) {
        // The bounds and the step are set before the value, so the value is checked against the
        // new range.
        binding.slider.apply {
            this.valueFrom = valueFrom
            this.valueTo = valueTo
            this.stepSize = stepSize
            this.value = value
            addOnChangeListener(onChangeListener)
        }
    }

    fun setSliderEnabled(enabled: Boolean) {
        binding.slider.isEnabled = enabled
    }

    fun setSliderTitle(text: String) {
        binding.sliderTitle.text = text
    }
}
